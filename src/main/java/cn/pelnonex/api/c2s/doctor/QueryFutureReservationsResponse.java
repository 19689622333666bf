/*
 * Returns reservation data as an array of OrderBean under the JSON key "orders", together with a
 * hasMore flag, adding both to the CommonResponse fields. fastjson maps them through the annotated
 * accessors.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryFutureReservationsResponse extends CommonResponse {

    private static final long serialVersionUID = 2043045202946004780L;
    
    /**
     * Null when no orders were set; the stored array is returned by reference.
     */
    private OrderBean[] _orders;
    
    private boolean _hasMore;
    
    @JSONField(name="orders")
    public OrderBean[] getOrders() {
        return _orders;
    }

    @JSONField(name="orders")
    public void setOrders(OrderBean[] orders) {
        this._orders = orders;
    }

    @JSONField(name="hasMore")
    public boolean isHasMore() {
        return _hasMore;
    }

    @JSONField(name="hasMore")
    public void setHasMore(boolean hasMore) {
        this._hasMore = hasMore;
    }

    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The labels here use the field names with their leading underscores.
        builder.append("QueryFutureReservationsResponse [_orders=").append(Arrays.toString(_orders)).append(", _hasMore=").append(_hasMore).append(", ").append(super.toString()).append("]");
        return builder.toString();
    }
    
}
