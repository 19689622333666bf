/*
 * Returns one QuestionnaireBean under the JSON key "questionnaire", alongside the fields of
 * CommonResponse, through a fastjson-annotated getter and setter.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.QuestionnaireBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryQuestionnaireResponse extends CommonResponse {

  private static final long serialVersionUID = -6691489038750564956L;

  @JSONField(name = "questionnaire")
  public QuestionnaireBean getQuestionnaire() {
    return _questionnaire;
  }

  @JSONField(name = "questionnaire")
  public void setQuestionnaire(QuestionnaireBean questionnaire) {
    this._questionnaire = questionnaire;
  }

  /**
   * The bean is appended through its own toString, or as "null" when unset, so how much detail is
   * logged depends on QuestionnaireBean.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryQuestionnaireResponse [_questionnaire=");
    builder.append(_questionnaire);
    builder.append(",");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  private QuestionnaireBean _questionnaire;

}
