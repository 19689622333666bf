/*
 * Describes a POST call to /yjy_doctor/queryQuestionAnswersForDoctor that names one question by
 * "questionId" and adds "since" and "max" values, all three as strings. Each field binds twice: as
 * a JAX-RS query parameter through the annotation on the field, and as a fastjson key through the
 * matching getter and setter. The two bindings share names, so a rename has to change both.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryQuestionAnswersForDoctor")
@AnnotationWrapper(POST.class)
public class QueryQuestionAnswersForDoctorRequest extends CommonRequest {

  private static final long serialVersionUID = -3334426093849624597L;

  @JSONField(name = "questionId")
  public String getQuestionId() {
    return _questionId;
  }

  @JSONField(name = "questionId")
  public void setQuestionId(String questionId) {
    this._questionId = questionId;
  }

  @JSONField(name = "since")
  public String getSince() {
    return _since;
  }

  @JSONField(name = "since")
  public void setSince(String since) {
    this._since = since;
  }

  @JSONField(name = "max")
  public String getMax() {
    return _max;
  }

  @JSONField(name = "max")
  public void setMax(String max) {
    this._max = max;
  }

  /**
   * Fields print in the order questionId, since, max, and the parent's text follows a comma with
   * no space.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryQuestionAnswersForDoctorRequest [questionId=");
    builder.append(_questionId);
    builder.append(", since=");
    builder.append(_since);
    builder.append(", max=");
    builder.append(_max);
    builder.append(",");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  @QueryParam("questionId")
  private String _questionId;

  @QueryParam("since")
  private String _since;

  @QueryParam("max")
  private String _max;

}
