/*
 * Carries one OrderBean as the reply body under the JSON key order, next to whatever
 * CommonResponse holds.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryUnpaidPmdOrderDetailResponse extends CommonResponse {

	private static final long serialVersionUID = -5773182043897617385L;
	
	private OrderBean _order;

	@JSONField(name = "order")
	public OrderBean getOrder() {
		return _order;
	}

	@JSONField(name = "order")
	public void setOrder(OrderBean order) {
		this._order = order;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The order's own toString output comes first, followed by the inherited
		// CommonResponse.toString() output.
		builder.append("QueryOrderDetailResponse [_order=").append(_order).append(", ").append(super.toString()).append("]");
		return builder.toString();
	}
	
}
