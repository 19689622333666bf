/*
 * Holds one OrderBean under the JSON key "order" as the reply to the order-detail request, next to
 * the fields of CommonResponse.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @Description:获取订单详细信息
 *
 */
public class QueryOrderDetailResponse extends CommonResponse {
	private static final long serialVersionUID = 3864878764982695116L;

	@JSONField(name = "order")
	public OrderBean getOrder() {
		return _order;
	}

	@JSONField(name = "order")
	public void setOrder(OrderBean order) {
		this._order = order;
	}

	/**
	 * Null until set; toString then shows "order=null".
	 */
	private OrderBean _order;

	/**
	 * Uses OrderBean's own toString, then appends the parent text and "]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryOrderDetailResponse [order=");
		builder.append(_order);
		builder.append(",");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
