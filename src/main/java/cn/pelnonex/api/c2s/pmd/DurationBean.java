/*
 * Describes one duration option with an id, description, explanation, duration, month, money, and
 * preformatted duration and money texts, all as strings. Getters and setters share explicit JSON
 * keys. The no-argument constructor lets fastjson build the bean from JSON and then fill the
 * fields through the setters.
 */
package cn.pelnonex.api.c2s.pmd;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DurationBean implements Serializable {

    private static final long serialVersionUID = -611066128531037346L;

    private String _durationDescribe;

    private String _durationId;

    private String _durationExplain;

    private String _duration;

    private String _month;

    private String _money;

    private String _formatDuration;

    private String _formatMoney;

    public DurationBean() {

    }

    /**
     * formatMoney and money are independent strings, and no rounding or formatting is done here. A
     * caller that changes money must also set formatMoney for the two to agree.
     */
    @JSONField(name = "formatMoney")
    public String getFormatMoney() {
        return _formatMoney;
    }

    @JSONField(name = "formatMoney")
    public void setFormatMoney(String _formatMoney) {
        this._formatMoney = _formatMoney;
    }

    @JSONField(name = "formatDuration")
    public String getFormatDuration() {
        return _formatDuration;
    }

    @JSONField(name = "formatDuration")
    public void setFormatDuration(String _formatDuration) {
        this._formatDuration = _formatDuration;
    }

    @JSONField(name = "money")
    public String getMoney() {
        return _money;
    }

    @JSONField(name = "money")
    public void setMoney(String _money) {
        this._money = _money;
    }

    @JSONField(name = "durationDescribe")
    public String getDurationDescribe() {
        return _durationDescribe;
    }

    /**
     * The setter parameter is named pmdDescribe, but it writes _durationDescribe, so the JSON key
     * durationDescribe still maps to that field. The later setters with pmd-prefixed parameters
     * work the same way.
     */
    @JSONField(name = "durationDescribe")
    public void setDurationDescribe(String pmdDescribe) {
        this._durationDescribe = pmdDescribe;
    }

    @JSONField(name = "durationId")
    public String getDurationId() {
        return _durationId;
    }

    @JSONField(name = "durationId")
    public void setDurationId(String durationId) {
        this._durationId = durationId;
    }

    @JSONField(name = "durationExplain")
    public String getDurationExplain() {
        return _durationExplain;
    }

    @JSONField(name = "durationExplain")
    public void setDurationExplain(String _pmdExplain) {
        this._durationExplain = _pmdExplain;
    }

    @JSONField(name = "duration")
    public String getDuration() {
        return _duration;
    }

    /**
     * duration is a plain string with no unit conversion, and formatDuration is not recomputed
     * when it changes.
     */
    @JSONField(name = "duration")
    public void setDuration(String _pmdDuration) {
        this._duration = _pmdDuration;
    }

    @JSONField(name = "month")
    public String getMonth() {
        return _month;
    }

    @JSONField(name = "month")
    public void setMonth(String _pmdMonth) {
        this._month = _pmdMonth;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order, and null fields print as null.
        return "DurationBean [_durationDescribe=" + _durationDescribe
                + ", _durationId=" + _durationId + ", _durationExplain="
                + _durationExplain + ", _duration=" + _duration + ", _month="
                + _month + ", _money=" + _money + ", _formatDuration="
                + _formatDuration + ", _formatMoney=" + _formatMoney + "]";
    }
}
