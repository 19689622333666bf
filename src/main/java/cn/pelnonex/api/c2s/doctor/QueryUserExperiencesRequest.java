/*
 * Describes a POST call to /yjy_doctor/queryUserExperiences that names a user by "userAccountId"
 * and adds "since" and "max" values, all strings. Each field binds from a JAX-RS query parameter
 * on the field and from a fastjson key on its getter and setter. Both sides use the same name, so
 * a rename must touch the field annotation and both accessor annotations.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryUserExperiences")
@AnnotationWrapper(POST.class)
public class QueryUserExperiencesRequest extends CommonRequest {

  private static final long serialVersionUID = 8782484328232464085L;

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
  
  @JSONField(name = "userAccountId")
  public String getUserAccountId() {
    return _userAccountId;
  }

  @JSONField(name = "userAccountId")
  public void setUserAccountId(String userAccountId) {
    this._userAccountId = userAccountId;
  }

  /**
   * The text puts userAccountId first, even though that field is declared after since and max.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryUserExperiencesRequest [userAccountId=");
    builder.append(_userAccountId);
    builder.append(", since=");
    builder.append(_since);
    builder.append(", max=");
    builder.append(_max);
    builder.append(", ");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  @QueryParam("since")
  private String _since;

  @QueryParam("max")
  private String _max;
  
  @QueryParam("userAccountId")
  private String _userAccountId;

}
