/*
 * Holds the reply to the others-questions query: QuestionBean entries under questions and a
 * hasMore flag, alongside the CommonResponse fields. Its shape matches QueryMyQuestionsResponse.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryOthersQuestionsResponse extends CommonResponse {

	private static final long serialVersionUID = 4736886055391599290L;

	/**
	 * Setter and getter share the array reference, so a caller editing the returned array edits
	 * this response.
	 */
	private QuestionBean[] _questions;
	
	private boolean _hasMore;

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
		final StringBuilder sb = new StringBuilder();
		// Arrays.toString renders each element, or null when unset.
		sb.append("QueryOthersQuestionsResponse [questions=")
				.append(Arrays.toString(_questions)).append(", hasMore=")
				.append(_hasMore).append(", ").append(super.toString())
				.append("]");
		return sb.toString();
	}
}
