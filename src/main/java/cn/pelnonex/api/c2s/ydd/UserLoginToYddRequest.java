/*
 * Carries login credentials, a mobile number and a password, together with client, channel and
 * device details. Every field is a string from a same-named query parameter and a same-named
 * fastjson key. The device id is handled differently: it overrides CommonRequest's getDeviceId and
 * setDeviceId instead of adding new accessors, so code written against CommonRequest reads and
 * writes this class's own field. toString masks the password.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class UserLoginToYddRequest extends CommonRequest {

	private static final long serialVersionUID = 1425698096125664800L;
	@QueryParam(value = "mobile")
	private String _mobile;
	/**
	 * Held as plain received text; only toString hides it.
	 */
	@QueryParam(value = "password")
	private String _password;
	@QueryParam(value = "clientId")
	private String _clientId;
	@QueryParam(value = "channelId")
	private String _channelId;
	/**
	 * Backing field for the overridden device-id accessors; through dynamic dispatch, every
	 * getDeviceId or setDeviceId call on this object lands here.
	 */
	@QueryParam(value = "deviceId")
	private String _deviceId;
	@QueryParam(value = "deviceType")
	private String _deviceType;
	@QueryParam(value = "deviceName")
	private String _deviceName;

	@JSONField(name = "mobile")
	public String getMobile() {
		return _mobile;
	}

	@JSONField(name = "mobile")
	public void setMobile(final String mobile) {
		this._mobile = mobile;
	}

	@JSONField(name = "password")
	public String getPassword() {
		return _password;
	}

	@JSONField(name = "password")
	public void setPassword(final String password) {
		this._password = password;
	}

	@JSONField(name = "clientId")
	public String getClientId() {
		return _clientId;
	}

	@JSONField(name = "clientId")
	public void setClientId(final String clientId) {
		this._clientId = clientId;
	}

	@JSONField(name = "channelId")
	public String getChannelId() {
		return _channelId;
	}

	@JSONField(name = "channelId")
	public void setChannelId(final String channelId) {
		this._channelId = channelId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.pelnonex.api.common.CommonRequest#getDeviceId()
	 */
	@Override
	@JSONField(name = "deviceId")
	public String getDeviceId() {
		// Returns the local field without calling super.getDeviceId(), so anything the superclass
		// holds for the device id is not consulted.
		return _deviceId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.pelnonex.api.common.CommonRequest#setDeviceId(java.lang.String)
	 */
	@Override
	@JSONField(name = "deviceId")
	public void setDeviceId(final String deviceId) {
		// Writes only the local field and does not call super.setDeviceId, so inherited state, if
		// there is any, is left as it was.
		this._deviceId = deviceId;
	}

	@JSONField(name = "deviceType")
	public String getDeviceType() {
		return _deviceType;
	}

	@JSONField(name = "deviceType")
	public void setDeviceType(final String deviceType) {
		this._deviceType = deviceType;
	}

	@JSONField(name = "deviceName")
	public String getDeviceName() {
		return _deviceName;
	}

	@JSONField(name = "deviceName")
	public void setDeviceName(final String deviceName) {
		this._deviceName = deviceName;
	}

	/**
	 * A set password prints as "******" and a null one as "null"; all other fields, including the
	 * device id, print unmasked.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UserLoginToYddRequest [_mobile=").append(_mobile)
				.append(", _password=").append(_password == null ? null : "******").append(", _clientId=")
				.append(_clientId).append(", _channelId=").append(_channelId)
				.append(", _deviceId=").append(_deviceId)
				.append(", _deviceType=").append(_deviceType)
				.append(", _deviceName=").append(_deviceName).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
