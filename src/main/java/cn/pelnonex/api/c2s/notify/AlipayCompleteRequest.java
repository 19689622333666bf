/*
 * Request bean for the payment-complete endpoint, routed at /pay/alipayComplete and marked POST
 * through AnnotationWrapper. The order id is bound from the orderId query parameter and is also
 * mapped by fastjson under the same key. toString appends the base request's own string.
 */
package cn.pelnonex.api.c2s.notify;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/pay/alipayComplete")
@AnnotationWrapper(POST.class)
public class AlipayCompleteRequest extends CommonRequest {
    private static final long serialVersionUID = 6941211425649353095L;
    @QueryParam("orderId")
    private String _orderId;

    @JSONField(name = "orderId")
    public String getOrderId() {
	return this._orderId;
    }

    @JSONField(name = "orderId")
    public void setOrderId(String orderId) {
	this._orderId = orderId;
    }

    @Override
    public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("AlipayCompleteRequest [_orderId=").append(this._orderId)
		.append(", ").append(super.toString()).append("]");
	return builder.toString();
    }

}
