/*
 * Response body pairing an array of BalanceChangeBean with a hasMore flag, next to the fields of
 * CommonResponse. Both are bound to fixed JSON keys. The array is stored and returned by
 * reference, so callers share it with this object.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.BalanceChangeBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryBalanceChangesResponse extends CommonResponse {

    private static final long serialVersionUID = 829599985655963342L;

    private BalanceChangeBean[] _balanceChanges;

    /**
     * Primitive, so it reads false until a value is set or deserialized.
     */
    private boolean _hasMore;

    @JSONField(name = "balanceChanges")
    public BalanceChangeBean[] getBalanceChanges() {
        return _balanceChanges;
    }

    @JSONField(name = "balanceChanges")
    public void setBalanceChanges(BalanceChangeBean[] balanceChanges) {
        this._balanceChanges = balanceChanges;
    }

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return _hasMore;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        this._hasMore = hasMore;
    }

    /**
     * Arrays.toString renders each element in order, giving "null" for an unset array and "[]" for
     * an empty one.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryBalanceChangesResponse [balanceChanges=")
                .append(Arrays.toString(_balanceChanges)).append(", hasMore=")
                .append(_hasMore).append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }
}
