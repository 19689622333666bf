/*
 * Carries an OrderBean inside a CommonResponse, read and written by fastjson under the JSON key
 * order.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class SendPresentResponse extends CommonResponse{

	private static final long serialVersionUID = -2098341532080689797L;

	@JSONField(name="order")
	public OrderBean getOrder() {
		return _order;
	}

	@JSONField(name="order")
	public void setOrder(OrderBean order) {
		this._order = order;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SendPresentResponse [order=");
		builder.append(_order);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Null until setOrder runs; toString then prints "order=null" before the parent's text.
	 */
	private OrderBean _order;
}
