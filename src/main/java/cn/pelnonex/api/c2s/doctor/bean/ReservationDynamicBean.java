/*
 * Serializable holder pairing a date string with an order count string; fastjson reads and writes
 * them under the keys generalDate and orderCount through the annotated accessors, and the count
 * stays text with no parsing here.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 分时打卡动态
 *
 */
public class ReservationDynamicBean implements Serializable {

    /**
     * Fixed so that serialized forms of this bean stay compatible between builds.
     */
    private static final long serialVersionUID = 607372608689128082L;

    private String _generalDate;
    private String _orderCount;

    @JSONField(name="generalDate")
    public String getGeneralDate() {
        return _generalDate;
    }

    @JSONField(name="generalDate")
    public void setGeneralDate(final String generalDate) {
        this._generalDate = generalDate;
    }

    @JSONField(name="orderCount")
    public String getOrderCount() {
        return _orderCount;
    }

    @JSONField(name="orderCount")
    public void setOrderCount(final String orderCount) {
        this._orderCount = orderCount;
    }

}
