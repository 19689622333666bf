/*
 * Carries a page of recommended questions as question beans under "questions" plus a primitive
 * "hasMore" flag, alongside the common response fields; its shape matches the plain question query
 * response.
 */
package cn.pelnonex.api.c2s.question;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryRecommendQuestionsResponse extends CommonResponse {

	private static final long serialVersionUID = -6319918153985608812L;

	public QueryRecommendQuestionsResponse() {

	}

	@JSONField(name = "questions")
	public QuestionBean[] getQuestions() {
		return _questions;
	}

	@JSONField(name = "questions")
	public void setQuestions(QuestionBean[] questions) {
		this._questions = questions;
	}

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
		// The array prints element by element via Arrays.toString, or as "null" when unset, then
		// the flag and the base class text.
		builder.append("QueryRecommendQuestionsResponse [_questions=")
				.append(Arrays.toString(_questions)).append(", _hasMore=")
				.append(_hasMore).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

	private QuestionBean[] _questions;

	/**
	 * Defaults to false when never set or missing from the JSON.
	 */
	private boolean _hasMore;

}
