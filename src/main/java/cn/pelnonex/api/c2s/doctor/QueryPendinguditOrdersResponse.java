/*
 * Returns an OrderBean array under the JSON key "orders" and a "hasMore" flag, on top of
 * CommonResponse. fastjson uses the annotated accessors for both keys.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.OrderBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryPendinguditOrdersResponse extends CommonResponse {

  private static final long serialVersionUID = -8425764074466670450L;

  @JSONField(name = "hasMore")
  public boolean isHasMore() {
    return _hasMore;
  }

  @JSONField(name = "hasMore")
  public void setHasMore(boolean hasMore) {
    this._hasMore = hasMore;
  }

  @JSONField(name = "orders")
  public OrderBean[] getOrders() {
    return _orders;
  }

  @JSONField(name = "orders")
  public void setOrders(OrderBean[] orders) {
    this._orders = orders;
  }

  /**
   * Unlike the JSON keys, the log text labels fields by their underscore names, e.g.
   * "[_orders=null, _hasMore=false, ...]" for a fresh instance.
   */
  @Override public String toString() {
    return "QueryPendinguditOrdersResponse [_orders=" + Arrays.toString(_orders)
        + ", _hasMore=" + _hasMore + ", " + super.toString() + "]";
  }

  private OrderBean[] _orders;

  private boolean _hasMore;

}
