/*
 * Defines the request for the /yjy_common/queryOrderDetail endpoint, marked through
 * AnnotationWrapper with the JAX-RS POST annotation. It carries a single orderId string, bound by
 * @QueryParam from the query parameter of that name and exposed through @JSONField accessors under
 * the same JSON key.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * @Description:获取订单详细信息
 *
 */
@Path("/yjy_common/queryOrderDetail")
@AnnotationWrapper(POST.class)
public class QueryOrderDetailRequest extends CommonRequest {
	private static final long serialVersionUID = -7466547985152598516L;

	@JSONField(name = "orderId")
	public String getOrderId() {
		return _orderId;
	}

	@JSONField(name = "orderId")
	public void setOrderId(String orderId) {
		this._orderId = orderId;
	}

	/**
	 * Not checked here; a null or empty id is passed on unchanged.
	 */
	@QueryParam("orderId")
	private String _orderId;

	/**
	 * E.g. orderId "42" gives "QueryOrderDetailRequest [orderId=42," followed by the CommonRequest
	 * text and "]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryOrderDetailRequest [orderId=");
		builder.append(_orderId);
		builder.append(",");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
