/*
 * Describes a POST call to /yjy_doctor/queryOwnAnswers that carries two string values, "since" and
 * "max". Each field binds twice: from a JAX-RS query parameter through the annotation on the
 * field, and from a fastjson key through the matching getter and setter. Renaming one binding
 * without the other makes the two paths disagree.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryOwnAnswers")
@AnnotationWrapper(POST.class)
public class QueryOwnAnswersRequest extends CommonRequest {

  private static final long serialVersionUID = -4946720878873985818L;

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

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryOwnAnswersRequest [since=");
    builder.append(_since);
    builder.append(", max=");
    builder.append(_max);
    builder.append(",");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  /**
   * The field names keep the underscore, but the query parameter and the JSON key are both plain
   * "since".
   */
  @QueryParam("since")
  private String _since;

  @QueryParam("max")
  private String _max;

}
