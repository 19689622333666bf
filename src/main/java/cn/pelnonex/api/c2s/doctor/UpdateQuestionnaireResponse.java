/*
 * Answers the questionnaire update with one QuestionnaireBean under the JSON key questionnaire,
 * next to the CommonResponse fields; the field is null until set, and toString prints it through
 * its own toString followed by the superclass text.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.QuestionnaireBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateQuestionnaireResponse extends CommonResponse {
	private static final long serialVersionUID = 3330198687024552501L;

	@JSONField(name = "questionnaire")
	public QuestionnaireBean getQuestionnaire() {
		return this._questionnaire;
	}

	@JSONField(name = "questionnaire")
	public void setQuestionnaire(final QuestionnaireBean questionnaire) {
		this._questionnaire = questionnaire;
	}

	private QuestionnaireBean _questionnaire;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UpdateQuestionnaireResponse [_questionnaire=")
				.append(this._questionnaire).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}
}
