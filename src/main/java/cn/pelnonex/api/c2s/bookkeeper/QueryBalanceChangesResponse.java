/*
 * Returns one page of balance changes: an array of BalanceChangeBean under balanceChanges and a
 * hasMore flag, each exposed through fastjson-named accessors. The setter stores the caller's
 * array reference and the getter returns it, so changing that array changes the response.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.c2s.common.bean.BalanceChangeBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryBalanceChangesResponse extends CommonResponse {

    private static final long serialVersionUID = 7850859440091828867L;
    
    /**
     * Null until set; the getter hands back this same array object, not a copy.
     */
    private BalanceChangeBean[] _balanceChanges;
    
    /**
     * Primitive, so it stays false unless setHasMore(true) is called.
     */
    private boolean _hasMore;

    public QueryBalanceChangesResponse() {
        super();
    }

    @JSONField(name="balanceChanges")
    public BalanceChangeBean[] getBalanceChanges() {
        return this._balanceChanges;
    }

    @JSONField(name="balanceChanges")
    public void setBalanceChanges(BalanceChangeBean[] balanceChanges) {
        this._balanceChanges = balanceChanges;
    }

    @JSONField(name="hasMore")
    public boolean isHasMore() {
        return this._hasMore;
    }

    @JSONField(name="hasMore")
    public void setHasMore(boolean hasMore) {
        this._hasMore = hasMore;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Arrays.toString renders each element's toString inside brackets, for example [a, b] for
        // two beans, and prints null for a null array.
        builder.append("QueryBalanceChangesResponse [_balanceChanges=")
                .append(Arrays.toString(_balanceChanges))
                .append(", _hasMore=").append(_hasMore)
                .append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }
    
    

}
