/*
 * Returns a page of orders for the queryPmdOrders call: an OrderBean array under orders and a
 * hasMore flag, through fastjson-named accessor pairs. The array is held by reference, and
 * toString renders it with Arrays.toString.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryPmdOrdersResponse extends CommonResponse {


    private static final long serialVersionUID = 5125384754962429774L;
    
    /**
     * Null until set; the getter returns the array given to setOrders, not a copy.
     */
    private OrderBean[] _orders;
    
    /**
     * Primitive, so it defaults to false.
     */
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
        // Logs under the label QueryOrdersResponse; a null array prints as null.
        builder.append("QueryOrdersResponse [_orders=")
                .append(Arrays.toString(_orders)).append(", _hasMore=")
                .append(_hasMore).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }
    
}
