/*
 * Holds the questions array, under the JSON key "questions", for the new-answer-questions reply,
 * on top of the CommonResponse fields. No request class with this name appears in this package.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryNewAnswerQuestionsResponse extends CommonResponse {
	private static final long serialVersionUID = -8658905035505467566L;

	/**
	 * Declared before its accessors, unlike its siblings; the order has no effect on JSON or query
	 * binding.
	 */
	private QuestionBean[] _questions;

	@JSONField(name = "questions")
	public QuestionBean[] getQuestions() {
		return _questions;
	}

	@JSONField(name = "questions")
	public void setQuestions(QuestionBean[] questions) {
		this._questions = questions;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Unlike the other files, this output has a space after "[" and uses ", " before the
		// parent text, e.g. "QueryNewAnswerQuestionsResponse [ questions=null, " then the
		// CommonResponse text and "]".
		builder.append("QueryNewAnswerQuestionsResponse [ questions=");
		builder.append(Arrays.toString(_questions));
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
