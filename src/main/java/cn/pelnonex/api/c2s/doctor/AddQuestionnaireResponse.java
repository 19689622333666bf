/*
 * Holds the reply to the add-questionnaire call: the CommonResponse content plus one
 * QuestionnaireBean under the JSON key questionnaire, joined with the parent's text in toString.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.QuestionnaireBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class AddQuestionnaireResponse extends CommonResponse {

	private static final long serialVersionUID = 3330198687024552501L;

	/**
	 * Null until a setter call fills it; toString then shows "null".
	 */
	private QuestionnaireBean _questionnaire;

	@JSONField(name = "questionnaire")
	public QuestionnaireBean getQuestionnaire() {
		return this._questionnaire;
	}

	@JSONField(name = "questionnaire")
	public void setQuestionnaire(final QuestionnaireBean questionnaire) {
		this._questionnaire = questionnaire;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AddQuestionnaireResponse [_questionnaire=")
				.append(_questionnaire)
				.append(",")
				.append(super.toString())
				.append("]");
		return builder.toString();
	}
}
