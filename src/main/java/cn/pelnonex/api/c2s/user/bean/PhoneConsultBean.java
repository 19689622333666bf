/*
 * Holds a phone consultation setting: whether it is offered, remarks, and a price. fastjson
 * annotations on both accessors bind these to JSON.
 */
package cn.pelnonex.api.c2s.user.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PhoneConsultBean {

	private boolean _hasPhoneConsult ;
	private String _consultRemarks ;
	/**
	 * The price is a String, so it is not parsed or rounded here; "12.50" stays exactly that text.
	 */
	private String _consultPrice ;

	/**
	 * Dropping "is" from isHasPhoneConsult already yields "hasPhoneConsult", matching the setter.
	 * The annotation keeps that key fixed if either accessor is renamed.
	 */
	@JSONField(name = "hasPhoneConsult")
	public boolean isHasPhoneConsult() {
		return _hasPhoneConsult;
	}

	@JSONField(name = "hasPhoneConsult")
	public void setHasPhoneConsult(boolean hasPhoneConsult) {
		this._hasPhoneConsult = hasPhoneConsult;
	}

	@JSONField(name = "consultRemarks")
	public String getConsultRemarks() {
		return _consultRemarks;
	}

	@JSONField(name = "consultRemarks")
	public void setConsultRemarks(String consultRemarks) {
		this._consultRemarks = consultRemarks;
	}

	@JSONField(name = "consultPrice")
	public String getConsultPrice() {
		return _consultPrice;
	}

	@JSONField(name = "consultPrice")
	public void setConsultPrice(String consultPrice) {
		this._consultPrice = consultPrice;
	}

	@Override
	public String toString() {
		return "PhoneConsultBean [_hasPhoneConsult=" + _hasPhoneConsult
				+ ", _consultRemarks=" + _consultRemarks + ", _consultPrice="
				+ _consultPrice + "]";
	}
}
