/*
 * Response carrying an array of question beans under the "questions" JSON key, on top of whatever
 * the common response base holds; unlike the other question query responses it has no hasMore
 * flag.
 */
package cn.pelnonex.api.c2s.question;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryNewAnswerQuestionsResponse extends CommonResponse {

	private static final long serialVersionUID = -6645657349013187836L;

	public QueryNewAnswerQuestionsResponse() {

	}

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
		// When no questions were set the array is null and prints as "null" rather than "[]".
		builder.append("QueryNewAnswerQuestionsResponse [_questions=")
				.append(Arrays.toString(_questions)).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

	private QuestionBean[] _questions;
}
