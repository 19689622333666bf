/*
 * Holds an array of CallRecordsDetailBean and a hasMore flag, with JSON keys fixed on the
 * accessors and the inherited CommonResponse fields alongside.
 */
package cn.pelnonex.api.c2s.pmd;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryCallRecordsResponse extends CommonResponse {

    private static final long serialVersionUID = -5445805235615329540L;

    private CallRecordsDetailBean[] _callRecords;

    /**
     * A primitive boolean, so it reads false when it is never set.
     */
    private boolean _hasMore;

    public QueryCallRecordsResponse() {
    }

    @JSONField(name = "callRecords")
    public CallRecordsDetailBean[] getCallRecords() {
        return _callRecords;
    }

    @JSONField(name = "callRecords")
    public void setCallRecords(CallRecordsDetailBean[] callRecords) {
        this._callRecords = callRecords;
    }

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return _hasMore;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        this._hasMore = hasMore;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Arrays.toString prints a null array as null, and super.toString() adds the inherited
        // response fields.
        builder.append("QueryCallRecordsResponse [_callRecords=")
                .append(Arrays.toString(_callRecords)).append(", _hasMore=")
                .append(_hasMore).append(",  ").append(super.toString())
                .append("]");
        return builder.toString();
    }

}
