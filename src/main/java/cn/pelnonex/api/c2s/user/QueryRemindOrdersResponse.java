/*
 * Holds the reply as OrderBean entries under the JSON key orders, alongside the CommonResponse
 * fields.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryRemindOrdersResponse extends CommonResponse {

	private static final long serialVersionUID = -3541511010035631553L;
	
	/**
	 * Shared by reference between setter, getter and caller.
	 */
	private OrderBean[] _orders;

	@JSONField(name = "orders")
	public OrderBean[] getOrders() {
		return _orders;
	}

	@JSONField(name = "orders")
	public void setOrders(OrderBean[] orders) {
		this._orders = orders;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// Prints null for an unset orders array.
		sb.append("QueryRemindOrdersResponse [orders=")
				.append(Arrays.toString(_orders)).append(", ")
				.append(super.toString()).append("]");
		return sb.toString();
	}
}
