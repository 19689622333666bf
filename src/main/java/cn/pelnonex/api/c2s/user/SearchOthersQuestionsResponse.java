/*
 * Returns one page of QuestionBean results plus a hasMore flag in a CommonResponse. fastjson maps
 * the array to questions and the flag to hasMore. The getter hands back the stored array itself
 * rather than a copy.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class SearchOthersQuestionsResponse extends CommonResponse{

	private static final long serialVersionUID = -8545523522344002130L;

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
		builder.append("SearchOthersQuestionsResponse [questions=");
		// Arrays.toString prints each element's text and yields "null" when no array was set.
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
	 * A primitive, so it reads false until setHasMore is called.
	 */
	private boolean _hasMore;
}
