/*
 * Holds the statistics of a real-patient activity as plain strings: the statistics time in raw and
 * formatted form, the total and real patient counts, and the count and type of gifts given. Each
 * getter and setter pair carries a @JSONField name without the leading underscore, so fastjson
 * maps JSON keys such as totalPatientCount to these fields. Renaming a method leaves the JSON key
 * unchanged, while changing an annotation changes the wire format.
 */
package cn.pelnonex.api.c2s.activity.realpatient;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RealPatientActivityBean implements Serializable {

    private static final long serialVersionUID = 4660947860404923763L;

    // 活动统计时间
    private String _activityTime;
    /**
     * Kept beside _activityTime as a separate string, and nothing here derives one from the other,
     * so whoever fills the bean must set both.
     */
    private String _formatActivityTime;

    // 总患者数
    private String _totalPatientCount;

    // 真实患者数
    private String _realPatientCount;

    // 赠送礼物数
    private String _giftCount;

    // 赠送礼物 类型
    private String _giftType;

    @JSONField(name="activityTime")
    public String getActivityTime() {
        return _activityTime;
    }

    @JSONField(name="activityTime")
    public void setActivityTime(String activityTime) {
        _activityTime = activityTime;
    }

    @JSONField(name="formatActivityTime")
    public String getFormatActivityTime() {
        return _formatActivityTime;
    }

    @JSONField(name="formatActivityTime")
    public void setFormatActivityTime(String formatActivityTime) {
        _formatActivityTime = formatActivityTime;
    }

    @JSONField(name="totalPatientCount")
    public String getTotalPatientCount() {
        return _totalPatientCount;
    }

    @JSONField(name="totalPatientCount")
    public void setTotalPatientCount(String totalPatientCount) {
        _totalPatientCount = totalPatientCount;
    }

    @JSONField(name="realPatientCount")
    public String getRealPatientCount() {
        return _realPatientCount;
    }

    @JSONField(name="realPatientCount")
    public void setRealPatientCount(String realPatientCount) {
        _realPatientCount = realPatientCount;
    }

    @JSONField(name="giftCount")
    public String getGiftCount() {
        return _giftCount;
    }

    @JSONField(name="giftCount")
    public void setGiftCount(String giftCount) {
        _giftCount = giftCount;
    }

    @JSONField(name="giftType")
    public String getGiftType() {
        return _giftType;
    }

    @JSONField(name="giftType")
    public void setGiftType(String giftType) {
        _giftType = giftType;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints every field, with unset ones shown as the text null, so the whole bean fits on
        // one log line.
        builder.append("RealPatientActivityBean [_activityTime=").append(_activityTime)
            .append(", _formatActivityTime=").append(_formatActivityTime)
            .append(", _totalPatientCount=").append(_totalPatientCount)
            .append(", _realPatientCount=").append(_realPatientCount)
            .append(", _giftCount=").append(_giftCount).append(", _giftType=")
            .append(_giftType).append("]");
        return builder.toString();
    }
}
