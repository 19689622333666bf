/*
 * Describes a request to the /pay/fetchUnionPaySerialNumber path that carries one value, an order
 * number, in addition to the fields inherited from CommonRequest.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/pay/fetchUnionPaySerialNumber")
@AnnotationWrapper({POST.class})
public class FetchUnionPaySerialNumberRequest  extends CommonRequest {
	
    private static final long serialVersionUID = -6478421209159802718L;

	// The value binds to the orderNumber query parameter, and its JSON key is the same name;
	// nothing here checks for null or empty values.
	@QueryParam("orderNumber")
	private String _orderNumber;

	/**
	 * @return the _orderNumber
	 */
	@JSONField(name = "orderNumber")
	public String getOrderNumber() {
		return _orderNumber;
	}

	/**
	 * @param orderNumber the _orderNumber to set
	 */
	@JSONField(name = "orderNumber")
	public void setOrderNumber(String orderNumber) {
		this._orderNumber = orderNumber;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints the order number, then the superclass's own text, inside brackets.
		builder.append("FetchUnionPaySerialNumberRequest [orderNumber=")
				.append(_orderNumber).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}
}
