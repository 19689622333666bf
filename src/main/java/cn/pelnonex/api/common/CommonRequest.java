/*
 * Base of the request objects: each field is bound from the query parameter named in its
 * @QueryParam. Every field but _callback also has a getter and setter pair that fastjson maps to
 * the same key through @JSONField, so a request serializes to JSON under the parameter names.
 * Subclasses add the path and their own fields and chain into this toString. The fields are
 * protected, so subclasses can read them directly.
 */
package cn.pelnonex.api.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

/**
 * The parameters every request carries: who is asking (account and token), from which app and
 * device, and the route. MetadataUtils.assignCommonRequest copies them onto each request, and a
 * filled copy is kept in the cache under "commonRequest".
 */
public class CommonRequest implements Serializable {

	/**
	 * Fixed so that serialized instances keep matching this class while its fields stay
	 * compatible; changing it makes earlier serialized copies unreadable.
	 */
	private static final long serialVersionUID = 3818392452730476613L;

	/**
	 * "x-route" has a hyphen and cannot be a Java name, so the field is named _xRoute and the
	 * annotations carry the real key.
	 */
	@QueryParam("x-route")
	protected String _xRoute;

	@QueryParam("accountId")
	protected String _accountId;

	/**
	 * Never printed: toString shows only whether it is set.
	 */
	@QueryParam("token")
	protected String _token;

	@QueryParam("globalAppType")
	protected String _globalAppType;

	@QueryParam("globalAppVersion")
	protected String _globalAppVersion;

	@QueryParam("globalDeviceModel")
	protected String _globalDeviceModel;

	@QueryParam("globalDeviceRom")
	protected String _globalDeviceRom;

	@QueryParam("globalDeviceType")
	protected String _globalDeviceType;

	@QueryParam("globalAppChannelId")
	protected String _globalAppChannelId;

	@QueryParam("deviceId")
	protected String _deviceId;

	/**
	 * The JSONP callback name; the app sends none.
	 */
	@QueryParam("callback")
	protected String _callback;

	@JSONField(name = "x-route")
	public String getXRoute() {
		return _xRoute;
	}

	@JSONField(name = "x-route")
	public void setXRoute(String xRoute) {
		this._xRoute = xRoute;
	}

	@JSONField(name = "accountId")
	public String getAccountId() {
		return _accountId;
	}

	@JSONField(name = "accountId")
	public void setAccountId(String accountId) {
		this._accountId = accountId;
	}

	@JSONField(name = "token")
	public String getToken() {
		return _token;
	}

	@JSONField(name = "token")
	public void setToken(String token) {
		this._token = token;
	}

	@JSONField(name = "globalAppType")
	public String getGlobalAppType() {
		return _globalAppType;
	}

	@JSONField(name = "globalAppType")
	public void setGlobalAppType(String globalAppType) {
		this._globalAppType = globalAppType;
	}

	@JSONField(name = "globalAppVersion")
	public String getGlobalAppVersion() {
		return _globalAppVersion;
	}

	@JSONField(name = "globalAppVersion")
	public void setGlobalAppVersion(String globalAppVersion) {
		this._globalAppVersion = globalAppVersion;
	}

	@JSONField(name = "globalDeviceModel")
	public String getGlobalDeviceModel() {
		return _globalDeviceModel;
	}

	@JSONField(name = "globalDeviceModel")
	public void setGlobalDeviceModel(String globalDeviceModel) {
		this._globalDeviceModel = globalDeviceModel;
	}

	@JSONField(name = "globalDeviceRom")
	public String getGlobalDeviceRom() {
		return _globalDeviceRom;
	}

	@JSONField(name = "globalDeviceRom")
	public void setGlobalDeviceRom(String globalDeviceRom) {
		this._globalDeviceRom = globalDeviceRom;
	}

	@JSONField(name = "globalDeviceType")
	public String getGlobalDeviceType() {
		return _globalDeviceType;
	}

	@JSONField(name = "globalDeviceType")
	public void setGlobalDeviceType(String globalDeviceType) {
		this._globalDeviceType = globalDeviceType;
	}

	@JSONField(name = "globalAppChannelId")
	public String getGlobalAppChannelId() {
		return _globalAppChannelId;
	}

	@JSONField(name = "globalAppChannelId")
	public void setGlobalAppChannelId(String globalAppChannelId) {
		this._globalAppChannelId = globalAppChannelId;
	}

	@JSONField(name = "deviceId")
	public String getDeviceId() {
		return _deviceId;
	}

	@JSONField(name = "deviceId")
	public void setDeviceId(String deviceId) {
		this._deviceId = deviceId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The token appears as "******" when set and as "null" when absent, so a log shows whether
		// one was sent but not its value. All other fields, callback included, print as they are.
		builder.append("CommonRequest [xRoute=").append(_xRoute)
				.append(", accountId=").append(_accountId)
				.append(", token=").append(_token == null ? null : "******")
				.append(", globalAppType=").append(_globalAppType)
				.append(", globalAppVersion=").append(_globalAppVersion)
				.append(", globalDeviceModel=").append(_globalDeviceModel)
				.append(", globalDeviceRom=").append(_globalDeviceRom)
				.append(", globalDeviceType=").append(_globalDeviceType)
				.append(", globalAppChannelId=").append(_globalAppChannelId)
				.append(", deviceId=").append(_deviceId)
				.append(", callback=").append(_callback).append("]");
		return builder.toString();
	}

}
