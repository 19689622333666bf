/*
 * Reply to a create-consult-order call: it carries the created OrderBean under the JSON key
 * "order", after the common response data.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class CreateConsultOrderResponse extends CommonResponse {

	private static final long serialVersionUID = -5188504123084769497L;
	
	/**
	 * Holds whatever OrderBean was set or parsed; it stays null if the key "order" is missing.
	 */
	private OrderBean	_order;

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
		builder.append("CreateConsultOrderResponse [order=").append(_order)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}
}
