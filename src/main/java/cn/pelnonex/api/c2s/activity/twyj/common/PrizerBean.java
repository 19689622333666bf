/*
 * Describes one exchange voucher a user received: why and when it was received, when it expires,
 * the receiver's nickname, mobile and remark, its amount, and whether it has been used. fastjson
 * maps each field through its annotated accessor to a JSON key equal to the field name without the
 * underscore, keeping the spelling prieMoney, so clients must send and read those exact keys.
 * ReceivePrizerBean holds arrays of these.
 */
package cn.pelnonex.api.c2s.activity.twyj.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 领取的一张兑换券
 */
public class PrizerBean implements Serializable{

    private static final long serialVersionUID = 8045246135545100656L;

    // 获取兑换券的原因
    private String _description;
    // 获取兑换券的时间
    private String _receiveTime;
    // 兑换券有效时间
    private String _expiryTime;
    // 领取人
    private String _receiveNiceName;
    // 领取人手机号
    private String _receiveMobile;
    // 领取人备注
    private String _receiveRemark;
    // 兑换券金额
    private String _prieMoney;
    // 是否已兑换
    private boolean _hasUsed;

    @JSONField(name="description")
    public String getDescription() {
        return _description;
    }
    @JSONField(name="description")
    public void setDescription(String description) {
        this._description = description;
    }
    @JSONField(name="receiveTime")
    public String getReceiveTime() {
        return _receiveTime;
    }
    @JSONField(name="receiveTime")
    public void setReceiveTime(String receiveTime) {
        this._receiveTime = receiveTime;
    }
    @JSONField(name="receiveNiceName")
    public String getReceiveNiceName() {
        return _receiveNiceName;
    }
    @JSONField(name="receiveNiceName")
    public void setReceiveNiceName(String receiveNiceName) {
        this._receiveNiceName = receiveNiceName;
    }
    @JSONField(name="receiveMobile")
    public String getReceiveMobile() {
        return _receiveMobile;
    }
    @JSONField(name="receiveMobile")
    public void setReceiveMobile(String receiveMobile) {
        this._receiveMobile = receiveMobile;
    }
    @JSONField(name="receiveRemark")
    public String getReceiveRemark() {
        return _receiveRemark;
    }
    @JSONField(name="receiveRemark")
    public void setReceiveRemark(String receiveRemark) {
        this._receiveRemark = receiveRemark;
    }
    @JSONField(name="expiryTime")
    public String getExpiryTime() {
        return _expiryTime;
    }
    @JSONField(name="expiryTime")
    public void setExpiryTime(String expiryTime) {
        this._expiryTime = expiryTime;
    }
    /**
     * The amount is a string, so this bean does no currency or numeric parsing.
     */
    @JSONField(name="prieMoney")
    public String getPrieMoney() {
        return _prieMoney;
    }
    @JSONField(name="prieMoney")
    public void setPrieMoney(String prieMoney) {
        this._prieMoney = prieMoney;
    }
    /**
     * _hasUsed is a primitive, so it stays false, meaning not yet used, when JSON omits hasUsed.
     * The accessor is named isHasUsed, but the annotation keeps the key hasUsed.
     */
    @JSONField(name="hasUsed")
    public boolean isHasUsed() {
        return _hasUsed;
    }
    @JSONField(name="hasUsed")
    public void setHasUsed(boolean hasUsed) {
        this._hasUsed = hasUsed;
    }

    @Override
    public String toString() {
        // The output includes the receiver's mobile number, so any log line built from this string
        // carries it too.
        return "PrizerBean [_description=" + _description + ", _receiveTime="
                + _receiveTime + ", _expiryTime=" + _expiryTime
                + ", _receiveNiceName=" + _receiveNiceName + ", _receiveMobile="
                + _receiveMobile + ", _receiveRemark=" + _receiveRemark
                + ", _prieMoney=" + _prieMoney + ", _hasUsed=" + _hasUsed + "]";
    }
}
