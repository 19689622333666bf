/*
 * Describes one outpatient service offering: a service type id, a price as a float, and the time,
 * address, day and AP as free strings. Each field is read and written through fastjson-annotated
 * accessors that drop the underscore from the JSON key, and toString prints all six.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DoctorServicesInfoBean implements Serializable {

    private static final long serialVersionUID = 547903518233662219L;
    
    /**
     * 服务类型id
     */
    private String _serviceTypeId;
    
    /**
     * 门诊价格
     */
    private float _outpatientPrice;
    
    /**
     * 门诊时间
     */
    private String _outpatientTime;
    
    /**
     * 门诊地点
     */
    private String _outpatientAddress;
    
    /**
     * 门诊日子
     */
    private String _outpatientDay;
    
    /**
     * 门诊ap
     */
    private String _outpatientAP;

    @JSONField(name = "serviceTypeId")
    public String getServiceTypeId() {
        return _serviceTypeId;
    }

    @JSONField(name = "serviceTypeId")
    public void setServiceTypeId(String serviceTypeId) {
        this._serviceTypeId = serviceTypeId;
    }

    /**
     * The price is a primitive float, so it reads 0.0 when unset or when the JSON lacks
     * "outpatientPrice", and zero cannot be told apart from missing; as a binary float, a value
     * such as 0.1 is stored only approximately.
     */
    @JSONField(name = "outpatientPrice")
    public float getOutpatientPrice() {
        return _outpatientPrice;
    }

    @JSONField(name = "outpatientPrice")
    public void setOutpatientPrice(float outpatientPrice) {
        this._outpatientPrice = outpatientPrice;
    }

    /**
     * Time, day and AP are separate strings with no format check; the bean neither combines nor
     * validates them.
     */
    @JSONField(name = "outpatientTime")
    public String getOutpatientTime() {
        return _outpatientTime;
    }

    @JSONField(name = "outpatientTime")
    public void setOutpatientTime(String outpatientTime) {
        this._outpatientTime = outpatientTime;
    }

    @JSONField(name = "outpatientAddress")
    public String getOutpatientAddress() {
        return _outpatientAddress;
    }

    @JSONField(name = "outpatientAddress")
    public void setOutpatientAddress(String outpatientAddress) {
        this._outpatientAddress = outpatientAddress;
    }

    @JSONField(name = "outpatientDay")
    public String getOutpatientDay() {
        return _outpatientDay;
    }

    @JSONField(name = "outpatientDay")
    public void setOutpatientDay(String outpatientDay) {
        this._outpatientDay = outpatientDay;
    }

    @JSONField(name = "outpatientAP")
    public String getOutpatientAP() {
        return _outpatientAP;
    }

    @JSONField(name = "outpatientAP")
    public void setOutpatientAP(String outpatientAP) {
        this._outpatientAP = outpatientAP;
    }

    /**
     * Concatenates all six fields; the float prints through Float.toString, so a price of 50 shows
     * as 50.0.
     */
    @Override
    public String toString() {
        return "DoctorServicesInfoBean [_serviceTypeId=" + _serviceTypeId + ", _outpatientPrice=" + _outpatientPrice + ", _outpatientTime="
                + _outpatientTime + ", _outpatientAddress=" + _outpatientAddress + ", _outpatientDay=" + _outpatientDay + ", _outpatientAP="
                + _outpatientAP + "]";
    }

}
