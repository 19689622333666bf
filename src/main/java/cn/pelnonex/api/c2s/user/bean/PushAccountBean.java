/*
 * Holds push registration data for one device: push, channel and client ids, plus the device's id,
 * type and name, all strings.
 */
package cn.pelnonex.api.c2s.user.bean;

public class PushAccountBean {

	private String _pushId ;
	private String _channelId ;
	private String _clientId ;
	private String _deviceId ;
	private String _deviceType ;
	private String _deviceName ;

	public String getPushId() {
		return _pushId;
	}

	public void setPushId(String pushId) {
		this._pushId = pushId;
	}

	public String getChannelId() {
		return _channelId;
	}

	public void setChannelId(String channelId) {
		this._channelId = channelId;
	}

	public String getClientId() {
		return _clientId;
	}

	public void setClientId(String clientId) {
		this._clientId = clientId;
	}
	
	public String getDeviceId() {
		return _deviceId;
	}
	
	public void setDeviceId(String deviceId) {
		this._deviceId = deviceId;
	}
	
	public String getDeviceType() {
		return _deviceType;
	}
	
	public void setDeviceType(String deviceType) {
		this._deviceType = deviceType;
	}
	
	public String getDeviceName() {
		return _deviceName;
	}
	
	public void setDeviceName(String deviceName) {
		this._deviceName = deviceName;
	}

	/**
	 * Output names the fields with their underscore and prints null for unset values.
	 */
	@Override
	public String toString() {
		return "PushAccountBean [_pushId=" + _pushId + ", _channelId="
				+ _channelId + ", _clientId=" + _clientId + ", _deviceId="
				+ _deviceId + ", _deviceType=" + _deviceType + ", _deviceName="
				+ _deviceName + "]";
	}
	
}
