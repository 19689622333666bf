/*
 * Holds the result of the create-order call: one OrderBean exposed as the JSON property order,
 * plus whatever CommonResponse carries. toString nests the order's text and then the superclass
 * text.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class CreatePmdOrderResponse extends CommonResponse {

    private static final long serialVersionUID = 1387274269352451471L;

    /**
     * Stays null until setOrder is called, for example by fastjson when the order key is present.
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
        builder.append("CreatePmdOrderResponse [_order=")
                .append(_order).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

}
