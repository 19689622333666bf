/*
 * Describes one outpatient entry, with its type, price, time, address, a value named Ap, a date
 * and a reservation status, for fastjson mapping; each JSON key is set by the @JSONField on its
 * accessors. DoctorDetailBean holds arrays of these under "outpatients". Each entry also carries a
 * list of further DoctorOutpatientBean objects. That list is kept out of JSON and exists only in
 * the Java object, where it can hold nested entries of the same type.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DoctorOutpatientBean implements Serializable {

	private static final long serialVersionUID = -6841462976328657410L;

	private OutpatientTypeBean _outpatientType;

	private String _outpatientPrice;

	private String _outpatientTime;

	private String _outpatientAddress;

	private String _outpatientAp;

	/**
	 * Unlike the other fields, this one has no underscore prefix and starts as an empty ArrayList,
	 * so getOutpatients returns a usable list on a new bean; setOutpatients can replace it with
	 * null, after which calls that add to the list throw NullPointerException.
	 */
	private List<DoctorOutpatientBean> outpatients = new ArrayList<DoctorOutpatientBean>();

	private String _reservationStatus;

	private String _outpatientDate;

	@JSONField(name = "reservationStatus")
	public String getReservationStatus() {
		return _reservationStatus;
	}

	@JSONField(name = "reservationStatus")
	public void setReservationStatus(String reservationStatus) {
		this._reservationStatus = reservationStatus;
	}

	@JSONField(name = "outpatientDate")
	public String getOutpatientDate() {
		return _outpatientDate;
	}

	@JSONField(name = "outpatientDate")
	public void setOutpatientDate(String outpatientDate) {
		this._outpatientDate = outpatientDate;
	}

	/**
	 * Marked serialize=false and deserialize=false, so the list never appears in JSON output, and
	 * an "outpatients" key in incoming JSON is not read into it.
	 */
	@JSONField(serialize = false, deserialize = false)
	public List<DoctorOutpatientBean> getOutpatients() {
		return outpatients;
	}

	@JSONField(serialize = false, deserialize = false)
	public void setOutpatients(List<DoctorOutpatientBean> outpatients) {
		this.outpatients = outpatients;
	}

	@JSONField(name = "outpatientType")
	public OutpatientTypeBean getOutpatientType() {
		return _outpatientType;
	}

	@JSONField(name = "outpatientType")
	public void setOutpatientType(OutpatientTypeBean outpatientType) {
		this._outpatientType = outpatientType;
	}

	@JSONField(name = "outpatientPrice")
	public String getOutpatientPrice() {
		return _outpatientPrice;
	}

	@JSONField(name = "outpatientPrice")
	public void setOutpatientPrice(String outpatientPrice) {
		this._outpatientPrice = outpatientPrice;
	}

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

	@JSONField(name = "outpatientAp")
	public String getOutpatientAp() {
		return _outpatientAp;
	}

	@JSONField(name = "outpatientAp")
	public void setOutpatientAp(String outpatientAp) {
		this._outpatientAp = outpatientAp;
	}

	/**
	 * The nested list prints through List.toString, which calls toString on each contained bean,
	 * so nested entries expand in the output together with their own nested lists.
	 */
	@Override
	public String toString() {
		return "DoctorOutpatientBean [_outpatientType=" + _outpatientType
				+ ", _outpatientPrice=" + _outpatientPrice + ", _outpatientTime=" + _outpatientTime
				+ ", _outpatientAddress=" + _outpatientAddress
				+ ", _outpatientAp=" + _outpatientAp + ", outpatients="
				+ outpatients + ", _reservationStatus=" + _reservationStatus
				+ ", _outpatientDate=" + _outpatientDate + "]";
	}

}
