/*
 * Request bound to the /yjy_common/deleteOrder path as a POST that carries one order id, sent as
 * the orderId query parameter and read or written under the orderId JSON key.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/deleteOrder")
@AnnotationWrapper(POST.class)
public class DeleteOrderRequest extends CommonRequest {

	private static final long serialVersionUID = 4263862597268821456L;

	/**
	 * Bound to the orderId query parameter; nothing sets a default, so it stays null until
	 * setOrderId runs.
	 */
	@QueryParam("orderId")
	private String _orderId;

	@JSONField(name = "orderId")
	public String getOrderId() {
		return _orderId;
	}

	@JSONField(name = "orderId")
	public void setOrderId(String orderId) {
		this._orderId = orderId;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DeleteOrderRequest [orderId=").append(_orderId)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}

}
