package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @Description: 支付状态
 */
public class PayStatusBean implements Serializable {
    /**
     * The serialVersionUID is fixed. Changing it breaks reading back previously serialized payment
     * states.
     */
    private static final long serialVersionUID = -907189776365821786L;
    private String _payStatusId;
    private String _payStatusName;
    /**
     * payTime is a string with no parsing, so its format is whatever the sender used.
     */
    private String _payTime;
    /**
     * A nested bean that is null when the JSON has no "payType" key. Callers must check before
     * reading it.
     */
    private PayTypeBean _payType;

    /**
     * @return the payType
     */
    @JSONField(name = "payType")
    public PayTypeBean getPayType() {
        return _payType;
    }

    /**
     * @param payType the payType to set
     */
    @JSONField(name = "payType")
    public void setPayType(PayTypeBean payType) {
        this._payType = payType;
    }

    /**
     * @return the payStatusId
     */
    @JSONField(name = "payStatusId")
    public String getPayStatusId() {
        return _payStatusId;
    }

    /**
     * @param payStatusId the payStatusId to set
     */
    @JSONField(name = "payStatusId")
    public void setPayStatusId(String payStatusId) {
        this._payStatusId = payStatusId;
    }

    /**
     * @return the payStatusName
     */
    @JSONField(name = "payStatusName")
    public String getPayStatusName() {
        return _payStatusName;
    }

    /**
     * @param payStatusName the payStatusName to set
     */
    @JSONField(name = "payStatusName")
    public void setPayStatusName(String payStatusName) {
        this._payStatusName = payStatusName;
    }

    /**
     * @return the payTime
     */
    @JSONField(name = "payTime")
    public String getPayTime() {
        return _payTime;
    }

    /**
     * @param payTime the payTime to set
     */
    @JSONField(name = "payTime")
    public void setPayTime(String payTime) {
        this._payTime = payTime;
    }

    @Override
    public String toString() {
        // The nested payType prints through PayTypeBean.toString. A null one prints as "null".
        return "PayStatusBean [_payStatusId=" + _payStatusId + ", _payStatusName=" + _payStatusName + ", _payTime=" + _payTime + ", _payType=" + _payType + "]";
    }



}
