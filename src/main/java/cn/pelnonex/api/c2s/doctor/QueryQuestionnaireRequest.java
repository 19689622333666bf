/*
 * Describes a POST call to /yjy_doctor/queryQuestionnaire that carries a single string,
 * "questionnaireId". The value binds from a JAX-RS query parameter on the field and from the
 * fastjson key on its accessors, both under that name.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryQuestionnaire")
@AnnotationWrapper(POST.class)
public class QueryQuestionnaireRequest extends CommonRequest {

  private static final long serialVersionUID = -1392492554098147425L;

  @JSONField(name = "questionnaireId")
  public String getQuestionnaireId() {
    return _questionnaireId;
  }

  @JSONField(name = "questionnaireId")
  public void setQuestionnaireId(String questionnaireId) {
    this._questionnaireId = questionnaireId;
  }

  /**
   * The log label uses the field name "_questionnaireId", not the JSON key.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryQuestionnaireRequest [_questionnaireId=");
    builder.append(_questionnaireId);
    builder.append(",");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  @QueryParam("questionnaireId")
  private String _questionnaireId;

}
