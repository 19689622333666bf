/*
 * Returns a page of orders from the order listing: an OrderBean array under orders and a hasMore
 * flag, each with fastjson-named getters and setters. toString renders the array element by
 * element through Arrays.toString.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryOrdersResponse extends CommonResponse {

    private static final long serialVersionUID = -5948597249594076832L;
    
    /**
     * Held by reference: the array passed to setOrders is the same one getOrders returns.
     */
    private OrderBean[] _orders;
    
    /**
     * Primitive, so it reads false unless setHasMore(true) is called.
     */
    private boolean _hasMore;

    public QueryOrdersResponse() {
        super();
    }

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
        // A null array prints as null, and an empty one as [].
        builder.append("QueryOrdersResponse [_orders=")
                .append(Arrays.toString(_orders)).append(", _hasMore=")
                .append(_hasMore).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }
    
}
