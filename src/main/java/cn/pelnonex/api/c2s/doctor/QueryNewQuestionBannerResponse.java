/*
 * Carries an array of QuestionBean under the JSON key "questions" on top of CommonResponse, with
 * no hasMore flag. fastjson maps the key through the annotated getter and setter.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryNewQuestionBannerResponse extends CommonResponse {

	private static final long serialVersionUID = 4056631529181797894L;

	/**
	 * Null until set; the setter keeps the given array reference.
	 */
	private QuestionBean[] _questions;

	@JSONField(name = "questions")
	public QuestionBean[] getQuestions() {
		return _questions;
	}

	@JSONField(name = "questions")
	public void setQuestions(final QuestionBean[] questions) {
		this._questions = questions;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Arrays.toString prints each question, or "null" when no array is set.
		builder.append("QueryRecommendQuestionBannerResponse [questions=").append(Arrays.toString(_questions)).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
