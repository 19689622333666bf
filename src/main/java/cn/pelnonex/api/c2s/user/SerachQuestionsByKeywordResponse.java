/*
 * Returns one page of QuestionBean results plus a hasMore flag inside a CommonResponse, under the
 * fastjson keys questions and hasMore. The setter keeps the caller's array reference, so later
 * edits to that array change this response.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class SerachQuestionsByKeywordResponse extends CommonResponse{

	private static final long serialVersionUID = -3568677504307934306L;

	@JSONField(name="questions")
	public QuestionBean[] getQuestions() {
		return _questions;
	}

	@JSONField(name="questions")
	public void setQuestions(QuestionBean[] questions) {
		this._questions = questions;
	}

	@JSONField(name="hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name="hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SerachQuestionsByKeywordResponse [questions=");
		// Prints the elements through Arrays.toString, or "null" when questions was never set.
		builder.append(Arrays.toString(_questions));
		builder.append(", hasMore=");
		builder.append(_hasMore);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	private QuestionBean[] _questions;
	
	/**
	 * Primitive flag that stays false until set.
	 */
	private boolean _hasMore;
}
