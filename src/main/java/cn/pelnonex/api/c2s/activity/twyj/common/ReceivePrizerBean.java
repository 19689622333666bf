/*
 * Groups vouchers for a receiver: the voucher details and the vouchers received last week, each as
 * a PrizerBean array under the JSON keys prizerDetail and lastWeekPrizers. The start and end dates
 * are carried in memory only.
 */
package cn.pelnonex.api.c2s.activity.twyj.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class ReceivePrizerBean implements Serializable {

    private static final long serialVersionUID = 393838627823785371L;

    // 兑换券详情
    private PrizerBean[] _prizerDetail;

    // 上周获取的兑换券
    private PrizerBean[] _lastWeekPrizers;

    private String _startDate;
    private String _endDate;

    @JSONField(name = "prizerDetail")
    public PrizerBean[] getPrizerDetail() {
        return _prizerDetail;
    }

    @JSONField(name = "prizerDetail")
    public void setPrizerDetail(PrizerBean[] prizerDetail) {
        this._prizerDetail = prizerDetail;
    }

    @JSONField(name = "lastWeekPrizers")
    public PrizerBean[] getLastWeekPrizers() {
        return _lastWeekPrizers;
    }

    @JSONField(name = "lastWeekPrizers")
    public void setLastWeekPrizers(PrizerBean[] lastWeekPrizers) {
        this._lastWeekPrizers = lastWeekPrizers;
    }

    /**
     * With serialize=false and deserialize=false on both accessors, fastjson skips the dates in
     * both directions, so code must set them after parsing.
     */
    @JSONField(serialize = false, deserialize = false)
    public String getStartDate() {
        return _startDate;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setStartDate(String startDate) {
        _startDate = startDate;
    }

    @JSONField(serialize = false, deserialize = false)
    public String getEndDate() {
        return _endDate;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setEndDate(String endDate) {
        _endDate = endDate;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element through PrizerBean.toString and gives null for an
        // array that was never set.
        return "ReceiveTicketResponse [_prizerDetail=" + Arrays.toString(_prizerDetail)
                + ",_lastWeekPrizers=" + Arrays.toString(_lastWeekPrizers)
                + ", _startDate=" + _startDate
                + ", _endDate=" + _endDate
                + "]";
    }

}
