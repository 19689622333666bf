/*
 * Describes a POST call to /yjy_doctor/queryPendinguditOrders with two string values, "since" and
 * "max". Each is bound both as a JAX-RS query parameter on the field and as a fastjson key on the
 * accessors, and toString lists both before the parent's text.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryPendinguditOrders")
@AnnotationWrapper(POST.class)
public class QueryPendinguditOrdersRequest extends CommonRequest {

  private static final long serialVersionUID = 9145505530460599508L;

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
   * With neither value set, the result begins "QueryPendinguditOrdersRequest [since=null,
   * max=null," because StringBuilder appends a null String as the word null.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryPendinguditOrdersRequest [since=");
    builder.append(_since);
    builder.append(", max=");
    builder.append(_max);
    builder.append(",");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  @QueryParam("since")
  private String _since;

  @QueryParam("max")
  private String _max;

}
