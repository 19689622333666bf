/*
 * Response for a page of questions: an array of question beans under the "questions" key and a
 * primitive "hasMore" boolean, both added to the common response fields.
 */
package cn.pelnonex.api.c2s.question;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryQuestionsResponse extends CommonResponse {

	private static final long serialVersionUID = -4086884787417501960L;

	public QueryQuestionsResponse() {

	}

	@JSONField(name = "questions")
	public QuestionBean[] getQuestions() {
		return _questions;
	}

	@JSONField(name = "questions")
	public void setQuestions(QuestionBean[] questions) {
		this._questions = questions;
	}

	/**
	 * The getter uses the "is" prefix for a primitive boolean, and the explicit name keeps the
	 * JSON key "hasMore" rather than one derived from the method name.
	 */
	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryQuestionsResponse [_questions=")
				.append(Arrays.toString(_questions)).append(", _hasMore=")
				.append(_hasMore).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

	private QuestionBean[] _questions;

	/**
	 * Primitive, so it reads false until set, including when the JSON omits the key.
	 */
	private boolean _hasMore;

}
