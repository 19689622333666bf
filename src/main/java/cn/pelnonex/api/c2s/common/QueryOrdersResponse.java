/*
 * Returns one page of OrderBean items under "orders" with a hasMore flag, matching the max and
 * since values of the orders request. toString shows both before the CommonResponse text.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

/**
 * @Description:获取订单列表的返回参数
 *
 */
public class QueryOrdersResponse extends CommonResponse {
	private static final long serialVersionUID = -6370744594957039204L;

	@JSONField(name = "orders")
	public OrderBean[] getOrders() {
		return _orders;
	}

	@JSONField(name = "orders")
	public void setOrders(OrderBean[] orders) {
		this._orders = orders;
	}

	/**
	 * The array passed to the setter is stored by reference, not copied.
	 */
	private OrderBean[] _orders;

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	/**
	 * Defaults to false while unset, so an absent "hasMore" in the reply reads as the final page.
	 */
	private boolean _hasMore;

	/**
	 * E.g. no orders set gives "QueryOrdersResponse [orders=null, hasMore=false," then the parent
	 * text and "]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryOrdersResponse [orders=");
		builder.append(Arrays.toString(_orders));
		builder.append(", hasMore=");
		builder.append(_hasMore);
		builder.append(",");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
