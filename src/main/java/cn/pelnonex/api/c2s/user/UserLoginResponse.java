/*
 * Holds the result of a login: a session token, its timeout as a string, a user account bean and
 * two boolean flags. Each is exposed under a JSON key named like its field. It declares no
 * endpoint annotations and only adds these values to CommonResponse. toString prints everything
 * except the token, which it masks.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UserLoginResponse extends CommonResponse {

	private static final long serialVersionUID = -6749635586056453054L;
	
	private String _token;
	/**
	 * The timeout is kept as an opaque string; nothing here parses or checks it.
	 */
	private String _timeOut;
	/**
	 * Both boolean fields default to false, so a response that never sets them serializes false
	 * rather than omitting the key.
	 */
	private boolean _hasEnableIFlySpeech;
	private UserAccountBean _userAccount;
	private boolean _chatServerDomainIgnored;
	
	@JSONField(name="chatServerDomainIgnored")
	public boolean isChatServerDomainIgnored() {
		return _chatServerDomainIgnored;
	}

	@JSONField(name="chatServerDomainIgnored")
	public void setChatServerDomainIgnored(boolean chatServerDomainIgnored) {
		this._chatServerDomainIgnored = chatServerDomainIgnored;
	}

	@JSONField(name="token")
	public String getToken() {
		return _token;
	}

	@JSONField(name="token")
	public void setToken(String token) {
		this._token = token;
	}

	@JSONField(name="timeOut")
	public String getTimeOut() {
		return _timeOut;
	}

	@JSONField(name="timeOut")
	public void setTimeOut(String timeOut) {
		this._timeOut = timeOut;
	}

	@JSONField(name="hasEnableIFlySpeech")
	public boolean isHasEnableIFlySpeech() {
		return _hasEnableIFlySpeech;
	}

	@JSONField(name="hasEnableIFlySpeech")
	public void setHasEnableIFlySpeech(boolean hasEnableIFlySpeech) {
		this._hasEnableIFlySpeech = hasEnableIFlySpeech;
	}

	@JSONField(name="userAccount")
	public UserAccountBean getUserAccount() {
		return _userAccount;
	}

	@JSONField(name="userAccount")
	public void setUserAccount(UserAccountBean userAccount) {
		this._userAccount = userAccount;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Every field is printed as it is, except the token, which is masked.
		builder.append("UserLoginResponse [token=")
		    .append(_token == null ? null : "******")
		    .append(", timeOut=")
		    .append(_timeOut)
		    .append(", hasEnableIFlySpeech=")
			.append(_hasEnableIFlySpeech)
			.append(", userAccount=")
			.append(_userAccount)
			.append(", chatServerDomainIgnored=")
			.append(_chatServerDomainIgnored)
			 .append(", ")
		    .append(super.toString())
		.append("]");
		return builder.toString();
	}
	

}
