/*
 * Wraps one LastestPmdCallRecordDetailBean in a CommonResponse, and toString appends the inherited
 * fields after it.
 */
package cn.pelnonex.api.c2s.pmd;

import cn.pelnonex.api.common.CommonResponse;

public class QueryLastestPmdCallRecordResponse extends CommonResponse {

    private static final long serialVersionUID = -3131032717654271969L;

    private LastestPmdCallRecordDetailBean _lastestPmdCallRecord;

    public LastestPmdCallRecordDetailBean getLastestPmdCallRecord() {
        return _lastestPmdCallRecord;
    }

    public void setLastestPmdCallRecord(
            LastestPmdCallRecordDetailBean lastestPmdCallRecord) {
        this._lastestPmdCallRecord = lastestPmdCallRecord;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryLastestPmdCallRecordResponse [_lastestPmdCallRecord=")
                .append(_lastestPmdCallRecord).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

}
