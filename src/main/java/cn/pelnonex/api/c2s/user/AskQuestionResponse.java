/*
 * Reply to an ask-question call: it wraps one QuestionBean under the JSON key "question" alongside
 * whatever CommonResponse carries.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class AskQuestionResponse extends CommonResponse {

	private static final long serialVersionUID = -2906475819537601727L;
	
	/**
	 * Null until a setter call or a JSON parse fills it; toString then prints "null".
	 */
	private QuestionBean _question;

	@JSONField(name="question")
	public QuestionBean getQuestion() {
		return _question;
	}
	
	@JSONField(name="question")
	public void setQuestion(QuestionBean question) {
		this._question = question;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AskQuestionResponse [question=")
				.append(_question)
				.append(", ")
				.append(super.toString())
				.append("]");
		return builder.toString();
	}

}
