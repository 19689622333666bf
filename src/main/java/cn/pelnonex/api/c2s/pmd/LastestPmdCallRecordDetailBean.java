/*
 * Pairs one PmdCallRecordsDetailBean with a total missed-call count kept as a string.
 * QueryLastestPmdCallRecordResponse carries this pair.
 */
package cn.pelnonex.api.c2s.pmd;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class LastestPmdCallRecordDetailBean implements Serializable {

    private static final long serialVersionUID = 1975923906121253178L;

    /**
     * May be null when no record is set. toString then prints null; otherwise it uses the nested
     * bean's toString.
     */
    private PmdCallRecordsDetailBean _callRecord;

    /**
     * Kept apart from the nested record's missedCallCount, and nothing in this class keeps the two
     * equal.
     */
    private String _totalMissedCallCount;

    public LastestPmdCallRecordDetailBean() {
    }

    @JSONField(name = "callRecord")
    public PmdCallRecordsDetailBean getCallRecord() {
        return _callRecord;
    }

    @JSONField(name = "callRecord")
    public void setCallRecord(PmdCallRecordsDetailBean callRecord) {
        this._callRecord = callRecord;
    }

    @JSONField(name = "totalMissedCallCount")
    public String getTotalMissedCallCount() {
        return _totalMissedCallCount;
    }

    @JSONField(name = "totalMissedCallCount")
    public void setTotalMissedCallCount(String totalMissedCallCount) {
        this._totalMissedCallCount = totalMissedCallCount;
    }

    @Override
    public String toString() {
        return "LastestPmdCallRecordDetailBean [_callRecord=" + _callRecord
                + ", _totalMissedCallCount=" + _totalMissedCallCount + "]";
    }
}
