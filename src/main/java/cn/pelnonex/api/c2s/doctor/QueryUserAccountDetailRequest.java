/*
 * Describes a POST call to /yjy_doctor/queryUserAccountDetail carrying one string,
 * "userAccountId". It is bound from a JAX-RS query parameter on the field and from a fastjson key
 * on its accessors, both under the same name.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryUserAccountDetail")
@AnnotationWrapper(POST.class)
public class QueryUserAccountDetailRequest extends CommonRequest {

  private static final long serialVersionUID = -5380150376693291689L;

  @JSONField(name = "userAccountId")
  public String getUserAccountId() {
    return _userAccountId;
  }

  @JSONField(name = "userAccountId")
  public void setUserAccountId(String userAccountId) {
    this._userAccountId = userAccountId;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryUserAccountDetailRequest [userAccountId=");
    builder.append(_userAccountId);
    builder.append(",");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  /**
   * No default is given, so the value stays null until a query parameter or the setter fills it.
   */
  @QueryParam("userAccountId")
  private String _userAccountId;

}
