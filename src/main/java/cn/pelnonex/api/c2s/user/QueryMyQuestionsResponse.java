/*
 * Holds one batch of QuestionBean entries under the JSON key questions and a hasMore flag, next to
 * the CommonResponse fields.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryMyQuestionsResponse extends CommonResponse {

	private static final long serialVersionUID = -7352530766238136243L;

	private QuestionBean[] _questions;
	
	/**
	 * A primitive, so it reads false when never set, including when the JSON omits hasMore.
	 */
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
		// A null questions array prints as null via Arrays.toString rather than throwing.
		sb.append("QueryMyQuestionsResponse [questions=")
				.append(Arrays.toString(_questions)).append(", hasMore=")
				.append(_hasMore).append(", ").append(super.toString())
				.append("]");
		return sb.toString();
	}
}
