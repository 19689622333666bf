/*
 * Describes one coupon with expiry time, premium amount, type and status, all strings mapped
 * one-to-one to JSON keys; the coupon fetch response carries an array of these.
 */
package cn.pelnonex.api.c2s.resource;

import com.alibaba.fastjson.annotation.JSONField;

public class CouponBean {

	@JSONField(name = "expiryTime")
	public String getExpiryTime() {
		return _expiryTime;
	}

	@JSONField(name = "expiryTime")
	public void setExpiryTime(String expiryTime) {
		this._expiryTime = expiryTime;
	}

	/**
	 * The amount stays a string, so its formatting and precision are kept exactly as sent, with no
	 * arithmetic done here.
	 */
	@JSONField(name = "premiumMoney")
	public String getPremiumMoney() {
		return _premiumMoney;
	}

	@JSONField(name = "premiumMoney")
	public void setPremiumMoney(String premiumMoney) {
		this._premiumMoney = premiumMoney;
	}

	/**
	 * Type and status are free strings; no set of allowed values is checked.
	 */
	@JSONField(name = "type")
	public String getType() {
		return _type;
	}

	@JSONField(name = "type")
	public void setType(String type) {
		this._type = type;
	}

	@JSONField(name = "status")
	public String getStatus() {
		return _status;
	}

	@JSONField(name = "status")
	public void setStatus(String status) {
		this._status = status;
	}

	@Override
	public String toString() {
		return "CouponBean [_expiryTime=" + _expiryTime + ", _premiumMoney="
				+ _premiumMoney + ", _type=" + _type + ", _status=" + _status
				+ "]";
	}

	private String _expiryTime;
	private String _premiumMoney;
	private String _type;
	private String _status;

}
