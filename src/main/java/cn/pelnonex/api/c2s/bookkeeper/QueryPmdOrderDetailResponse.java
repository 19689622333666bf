/*
 * Carries one OrderBean under the JSON key order together with the fields of CommonResponse.
 * toString logs it under the label QueryOrderDetailResponse, the same text the plain order-detail
 * response prints.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryPmdOrderDetailResponse extends CommonResponse {


    private static final long serialVersionUID = 7258600681971129920L;
    
    /**
     * Null until setOrder runs.
     */
    private OrderBean _order;

    public QueryPmdOrderDetailResponse() {
        super();
    }

    @JSONField(name="order")
    public OrderBean getOrder() {
        return this._order;
    }

    @JSONField(name="order")
    public void setOrder(OrderBean order) {
        this._order = order;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryOrderDetailResponse [_order=").append(_order)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

}
