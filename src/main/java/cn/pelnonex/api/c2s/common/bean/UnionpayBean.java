/*
 * Holds the order and transaction details of a UnionPay payment, but only the serial number takes
 * part in JSON. The other six properties are marked to be neither written nor read by fastjson, so
 * they are filled and read only through the Java setters and getters. A JSON round trip therefore
 * keeps just "serialNumber" and leaves the other fields null. Amounts and dates are kept as plain
 * strings without parsing.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * <pre>
 * 银联支付bean
 * </pre>
 */
public class UnionpayBean implements Serializable {
    
    /**
     * Serialization version identifier; changing it breaks loading of earlier serialized
     * instances.
     */
    private static final long serialVersionUID = 5674676574679363394L;

    /**
     * 订单号码
     */
    private String _orderNumber;
  
    /**
     * 订单时间
     */
    private String _orderDate;
  
    /**
     * 订单金额
     */
    private String _orderAmount;

    /**
     * 订单描述
     */
    private String _orderDescription;
  
    /**
     * 订单流水号
     */
    private String _serialNumber;

    /**
     * 交易类型
     */
    private String _transType;
  
    /**
     * 交易状态
     */
    private String _transStatus;

    /**
     * With both serialize and deserialize off, fastjson skips this property in both directions;
     * putting the flag on getter and setter keeps the two sides consistent.
     */
    @JSONField(deserialize = false, serialize = false)
    public String getOrderNumber() {
        return _orderNumber;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setOrderNumber(String orderNumber) {
        this._orderNumber = orderNumber;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getOrderDate() {
        return _orderDate;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setOrderDate(String orderDate) {
        this._orderDate = orderDate;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getOrderAmount() {
        return _orderAmount;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setOrderAmount(String orderAmount) {
        this._orderAmount = orderAmount;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getOrderDescription() {
        return _orderDescription;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setOrderDescription(String orderDescription) {
        this._orderDescription = orderDescription;
    }

    /**
     * The single property exposed in JSON, under the key "serialNumber".
     */
    @JSONField(name = "serialNumber")
    public String getSerialNumber() {
        return _serialNumber;
    }

    @JSONField(name = "serialNumber")
    public void setSerialNumber(String serialNumber) {
        this._serialNumber = serialNumber;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getTransType() {
        return _transType;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setTransType(String transType) {
        this._transType = transType;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getTransStatus() {
        return _transStatus;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setTransStatus(String transStatus) {
        this._transStatus = transStatus;
    }

    @Override
    public String toString() {
        // Unlike the JSON form, the text form includes all seven fields, so logging it shows order
        // number, amount and status.
        return "UnionpayBean [_orderNumber=" + _orderNumber + ", _orderDate=" + _orderDate
                + ", _orderAmount=" + _orderAmount + ", _orderDescription=" + _orderDescription
                + ", _serialNumber=" + _serialNumber + ", _transType=" + _transType
                + ", _transStatus=" + _transStatus + "]";
    }

}
