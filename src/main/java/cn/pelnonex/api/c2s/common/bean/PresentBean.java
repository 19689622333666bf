/*
 * Holds one gift record: its kind, a user account, a message, the send time, a display date, a
 * claimed flag and a sort key. fastjson moves it to and from JSON through getter/setter pairs
 * whose @JSONField names fix each JSON key. The order id is the one value kept out of JSON in both
 * directions, but it still travels through Java serialization and toString.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 礼物实体.
 */
public class PresentBean implements Serializable {

	/**
	 * Fixed so that Java-serialized instances stay readable across builds; changing it makes
	 * earlier serialized copies fail to deserialize.
	 */
	private static final long serialVersionUID = -1123737176426746022L;
	
	private PresentTypeBean _presentType; //礼物种类

	private String _presentId; //礼物ID

	private String _orderId; //订单ID
	
	/**
	 * Primitive, so a JSON payload without hasGather leaves it false rather than null.
	 */
	private boolean _hasGather; //是否领取
	
	private String _presentMessage; //留言

	/**
	 * The raw send time and the display string in _dateFormatTime are independent strings; setting
	 * one leaves the other unchanged.
	 */
	private String _sendTime; //发送时间

	private String _dateFormatTime; //赠送日期（用于展示）

	private UserAccountBean _userAccount; //用户对象

	/**
	 * Held as a string; this bean does no numeric check or parsing on it.
	 */
	private String _sequence; //排序
	
	@JSONField(name="presentId")
	public String getPresentId() {
		return _presentId;
	}

	@JSONField(name="presentId")
	public void setPresentId(String presentId) {
		this._presentId = presentId;
	}
	
	/**
	 * serialize=false and deserialize=false keep orderId out of JSON both ways: an incoming
	 * orderId key is ignored and outgoing JSON omits it, so only code can set it.
	 */
	@JSONField(deserialize=false,serialize=false)
	public String getOrderId() {
		return _orderId;
	}

	@JSONField(deserialize=false,serialize=false)
	public void setOrderId(String orderId) {
		this._orderId = orderId;
	}

	@JSONField(name="dateFormatTime")
	public String getDateFormatTime() {
		return _dateFormatTime;
	}

	@JSONField(name="dateFormatTime")
	public void setDateFormatTime(String dateFormatTime) {
		this._dateFormatTime = dateFormatTime;
	}

	@JSONField(name="sequence")
	public String getSequence() {
		return _sequence;
	}

	@JSONField(name="sequence")
	public void setSequence(String sequence) {
		this._sequence = sequence;
	}
	
	@JSONField(name="presentType")
	public PresentTypeBean getPresentType() {
		return _presentType;
	}

	@JSONField(name="presentType")
	public void setPresentType(PresentTypeBean presentType) {
		this._presentType = presentType;
	}

	@JSONField(name="hasGather")
	public boolean isHasGather() {
		return _hasGather;
	}

	@JSONField(name="hasGather")
	public void setHasGather(boolean hasGather) {
		this._hasGather = hasGather;
	}

	@JSONField(name="presentMessage")
	public String getPresentMessage() {
		return _presentMessage;
	}

	@JSONField(name="presentMessage")
	public void setPresentMessage(String presentMessage) {
		this._presentMessage = presentMessage;
	}

	@JSONField(name="sendTime")
	public String getSendTime() {
		return _sendTime;
	}

	@JSONField(name="sendTime")
	public void setSendTime(String sendTime) {
		this._sendTime = sendTime;
	}

	@JSONField(name="userAccount")
	public UserAccountBean getUserAccount() {
		return _userAccount;
	}

	@JSONField(name="userAccount")
	public void setUserAccount(UserAccountBean userAccount) {
		this._userAccount = userAccount;
	}

	/**
	 * Lists every field, order id included, and calls toString on the nested type and account
	 * beans, so their formats shape this output.
	 */
	@Override
	public String toString() {
		return "PresentBean [_presentType=" + _presentType + ", _presentId="
				+ _presentId + ", _hasGather=" + _hasGather
				+ ", _presentMessage=" + _presentMessage + ", _sendTime="
				+ _sendTime + ", _dateFormatTime=" + _dateFormatTime
				+ ", _userAccount=" + _userAccount + ", _sequence=" + _sequence
				+ ", _orderId=" + _orderId + "]";
	}
}
