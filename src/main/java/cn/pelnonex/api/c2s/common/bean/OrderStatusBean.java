/*
 * Records one order status entry as five strings: its id and name, plus the time, person and
 * reason of the operation. The entry travels as JSON through fastjson and through Java
 * serialization. The getters and setters only store and return values, and no field is parsed or
 * validated, so operateTime keeps whatever text format the sender used.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @Description: 订单状态
 */
public class OrderStatusBean implements Serializable {
    /**
     * A stable serialization UID; changing it prevents reading instances that were serialized
     * before the change.
     */
    private static final long serialVersionUID = 3889698356656956422L;
    private String _orderStatusId;
    private String _orderStatusName;
    private String _operateTime;
    /**
     * The property and its JSON key are spelled operatePeson throughout, so a JSON payload must
     * use that exact key for this field to be filled.
     */
    private String _operatePeson;
    private String _operateReason;

    /**
     * @return the operatePeson
     */
    @JSONField(name = "operatePeson")
    public String getOperatePeson() {
        return _operatePeson;
    }

    /**
     * @param operatePeson the operatePeson to set
     */
    @JSONField(name = "operatePeson")
    public void setOperatePeson(String operatePeson) {
        this._operatePeson = operatePeson;
    }

    /**
     * @return the operateReason
     */
    @JSONField(name = "operateReason")
    public String getOperateReason() {
        return _operateReason;
    }

    /**
     * @param operateReason the operateReason to set
     */
    @JSONField(name = "operateReason")
    public void setOperateReason(String operateReason) {
        this._operateReason = operateReason;
    }

    /**
     * @return the orderStatusId
     */
    @JSONField(name = "orderStatusId")
    public String getOrderStatusId() {
        return _orderStatusId;
    }

    /**
     * @param orderStatusId the orderStatusId to set
     */
    @JSONField(name = "orderStatusId")
    public void setOrderStatusId(String orderStatusId) {
        this._orderStatusId = orderStatusId;
    }

    /**
     * @return the orderStatusName
     */
    @JSONField(name = "orderStatusName")
    public String getOrderStatusName() {
        return _orderStatusName;
    }

    /**
     * @param orderStatusName the orderStatusName to set
     */
    @JSONField(name = "orderStatusName")
    public void setOrderStatusName(String orderStatusName) {
        this._orderStatusName = orderStatusName;
    }

    /**
     * @return the operateTime
     */
    @JSONField(name = "operateTime")
    public String getOperateTime() {
        return _operateTime;
    }

    /**
     * @param operateTime the operateTime to set
     */
    @JSONField(name = "operateTime")
    public void setOperateTime(String operateTime) {
        this._operateTime = operateTime;
    }

    @Override
    public String toString() {
        // Lists all five fields in declaration order, and an unset field shows as null.
        return "OrderStatusBean [_orderStatusId=" + _orderStatusId + ", _orderStatusName=" + _orderStatusName + ", _operateTime=" + _operateTime + ", _operatePeson=" + _operatePeson + ", _operateReason=" + _operateReason + "]";
    }



}
