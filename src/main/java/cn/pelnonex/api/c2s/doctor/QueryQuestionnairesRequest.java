/*
 * Describes a POST call to /yjy_doctor/queryQuestionnaires with two string values, "since" and
 * "max". Each binds from a JAX-RS query parameter on its field and from a fastjson key on its
 * accessors under the same name.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryQuestionnaires")
@AnnotationWrapper(POST.class) 
public class QueryQuestionnairesRequest extends CommonRequest {

  private static final long serialVersionUID = -1562611421655194091L;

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
    builder.append("QueryInformationsRequest [since=");
    builder.append(_since);
    builder.append(", max=");
    builder.append(_max);
    builder.append(",");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  /**
   * Neither field is initialized, so each stays null until it is bound or set.
   */
  @QueryParam("since")
  private String _since;
  
  @QueryParam("max")
  private String _max;
  
  
}
