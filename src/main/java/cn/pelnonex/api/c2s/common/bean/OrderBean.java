/*
 * Groups three kinds of order payload with a sequence string as one fastjson-mapped, Serializable
 * object: a PMD order from the bookkeeper package, a consult order and a reservation order. Each
 * field is reached only through an annotated getter and setter pair whose JSON key drops the
 * leading underscore, so a JSON key pmdOrder fills _pmdOrder. Nothing in this class checks which
 * of the three orders are set, or whether more than one is set.
 */
package cn.pelnonex.api.c2s.common.bean;

import cn.pelnonex.api.c2s.bookkeeper.bean.PMDOrderBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @Description: 下单
 */
public class OrderBean implements Serializable {
    /**
     * Keep this UID stable so that previously serialized orders still deserialize. Any nested
     * order that is not null must itself be Serializable for Java serialization of this object to
     * succeed.
     */
    private static final long serialVersionUID = -7196791949510802709L;
    private PMDOrderBean _pmdOrder;
    private ConsultOrderBean _consultOrder;
    private ReservationOrderBean _reservationOrder;
    private String _sequence;


    /**
     * @return the pmdOrder
     */
    @JSONField(name = "pmdOrder")
    public PMDOrderBean getPmdOrder() {
        return _pmdOrder;
    }

    /**
     * @param pmdOrder the pmdOrder to set
     */
    @JSONField(name = "pmdOrder")
    public void setPmdOrder(PMDOrderBean pmdOrder) {
        this._pmdOrder = pmdOrder;
    }

    /**
     * @return the consultOrder
     */
    @JSONField(name = "consultOrder")
    public ConsultOrderBean getConsultOrder() {
        return _consultOrder;
    }

    /**
     * @param consultOrder the consultOrder to set
     */
    @JSONField(name = "consultOrder")
    public void setConsultOrder(ConsultOrderBean consultOrder) {
        this._consultOrder = consultOrder;
    }

    /**
     * @return the reservationOrder
     */
    @JSONField(name = "reservationOrder")
    public ReservationOrderBean getReservationOrder() {
        return _reservationOrder;
    }

    /**
     * @param reservationOrder the reservationOrder to set
     */
    @JSONField(name = "reservationOrder")
    public void setReservationOrder(ReservationOrderBean reservationOrder) {
        this._reservationOrder = reservationOrder;
    }

    /**
     * @return the sequence
     */
    @JSONField(name = "sequence")
    public String getSequence() {
        return _sequence;
    }

    /**
     * @param sequence the sequence to set
     */
    @JSONField(name = "sequence")
    public void setSequence(String sequence) {
        this._sequence = sequence;
    }


    @Override
    public String toString() {
        // Nested orders are rendered through their own toString, and an unset one appears as null.
        return "OrderBean [_consultOrder=" + _consultOrder + ", _reservationOrder=" + _reservationOrder + ", _pmdOrder=" + _pmdOrder + ", _sequence=" + _sequence + "]";
    }



}
