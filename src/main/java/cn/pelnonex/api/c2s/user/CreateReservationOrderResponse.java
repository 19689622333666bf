/*
 * Reply to a create-reservation-order call: it carries the resulting OrderBean under the JSON key
 * "order", next to the common response data.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class CreateReservationOrderResponse extends CommonResponse {

	private static final long serialVersionUID = 8221312068699046819L;
	
	/**
	 * Null until it is set or parsed; the same OrderBean type is used by the consult-order reply.
	 */
	private OrderBean _order;

	@JSONField(name="order")
	public OrderBean getOrder() {
		return _order;
	}
	
	@JSONField(name="order")
	public void setOrder(OrderBean order) {
		this._order = order;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CreateReservationOrderResponse [order=").append(_order)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}
}
