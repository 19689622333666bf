/*
 * Wraps the order returned after an evaluation as one OrderBean under the JSON key order,
 * alongside the fields CommonResponse adds. toString appends the superclass text after the order.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class EvaluateOrderResponse extends CommonResponse {

    private static final long serialVersionUID = 7289587740226017446L;
    
    /**
     * Null when the response has no order key or setOrder was never called.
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
        builder.append("EvaluateOrderResponse [_order=").append(_order)
                .append(", toString()=").append(super.toString())
                .append("]");
        return builder.toString();
    }
    
    
}
