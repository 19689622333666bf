/*
 * Carries one withdrawal record as a serializable data holder. Every instance field is private,
 * underscore-prefixed and reached only through a getter/setter pair. Each pair carries the same
 * fastjson @JSONField name, so the JSON key is the plain name without the underscore. Nothing is
 * computed here: the raw and formatted time and money travel side by side as separate strings, set
 * independently by whoever fills the bean, and the nested status and pay-type beans are held by
 * reference.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class WithdrawalBean implements Serializable{

	/**
	 * Keeps serialized instances readable after the field list is edited; changing it makes
	 * earlier serialized forms of this class unreadable.
	 */
	private static final long serialVersionUID = -4771766242926110235L;
	private String _withdrawalId;
	private String _withdrawalTime;
	/**
	 * Not derived from _withdrawalTime; the two are set separately, so nothing here keeps them in
	 * step.
	 */
	private String _formatWithdrawalTime;
	private String _withdrawalNumber;
	/**
	 * Held as a string, so no arithmetic or rounding happens in this class; _formatWithdrawalMoney
	 * is likewise set on its own rather than computed from this value.
	 */
	private String _withdrawalMoney;
	private String _formatWithdrawalMoney;
	private OrderStatusBean _orderStatus;
	private PayTypeBean _payType;
	private String _sequence;
	
	@JSONField(name="withdrawalId")
	public String getWithdrawalId() {
		return _withdrawalId;
	}
	
	@JSONField(name="withdrawalId")
	public void setWithdrawalId(String withdrawalId) {
		this._withdrawalId = withdrawalId;
	}
	
	@JSONField(name="withdrawalTime")
	public String getWithdrawalTime() {
		return _withdrawalTime;
	}
	
	@JSONField(name="withdrawalTime")
	public void setWithdrawalTime(String withdrawalTime) {
		this._withdrawalTime = withdrawalTime;
	}
	
	@JSONField(name="formatWithdrawalTime")
	public String getFormatWithdrawalTime() {
		return _formatWithdrawalTime;
	}
	
	@JSONField(name="formatWithdrawalTime")
	public void setFormatWithdrawalTime(String formatWithdrawalTime) {
		this._formatWithdrawalTime = formatWithdrawalTime;
	}
	
	@JSONField(name="withdrawalNumber")
	public String getWithdrawalNumber() {
		return _withdrawalNumber;
	}
	
	@JSONField(name="withdrawalNumber")
	public void setWithdrawalNumber(String withdrawalNumber) {
		this._withdrawalNumber = withdrawalNumber;
	}
	
	@JSONField(name="withdrawalMoney")
	public String getWithdrawalMoney() {
		return _withdrawalMoney;
	}
	
	@JSONField(name="withdrawalMoney")
	public void setWithdrawalMoney(String withdrawalMoney) {
		this._withdrawalMoney = withdrawalMoney;
	}
	
	@JSONField(name="formatWithdrawalMoney")
	public String getFormatWithdrawalMoney() {
		return _formatWithdrawalMoney;
	}
	
	@JSONField(name="formatWithdrawalMoney")
	public void setFormatWithdrawalMoney(String formatWithdrawalMoney) {
		this._formatWithdrawalMoney = formatWithdrawalMoney;
	}
	
	@JSONField(name="sequence")
	public String getSequence() {
		return _sequence;
	}
	
	@JSONField(name="sequence")
	public void setSequence(String sequence) {
		this._sequence = sequence;
	}
	
	@JSONField(name="orderStatus")
	public OrderStatusBean getOrderStatus() {
		return _orderStatus;
	}
	
	@JSONField(name="orderStatus")
	public void setOrderStatus(OrderStatusBean orderStatus) {
		this._orderStatus = orderStatus;
	}
	
	@JSONField(name="payType")
	public PayTypeBean getPayType() {
		return _payType;
	}
	
	@JSONField(name="payType")
	public void setPayType(PayTypeBean payType) {
		this._payType = payType;
	}
	
	@Override
	public String toString() {
		// Builds the text by string concatenation, so null fields print as "null" and the nested
		// beans appear through their own toString.
		return "WithdrawalBean [_withdrawalId=" + _withdrawalId
				+ ", _withdrawalTime=" + _withdrawalTime
				+ ", _formatWithdrawalTime=" + _formatWithdrawalTime
				+ ", _withdrawalNumber=" + _withdrawalNumber
				+ ", _withdrawalMoney=" + _withdrawalMoney
				+ ", _formatWithdrawalMoney=" + _formatWithdrawalMoney
				+ ", _orderStatus=" + _orderStatus
				+ ", _payType=" + _payType
				+ ", _sequence=" + _sequence + "]";
	}
}
