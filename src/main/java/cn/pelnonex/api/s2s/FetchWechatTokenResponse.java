/*
 * Returns a WeChat access token along with the code and message inherited from CommonResponse. The
 * token is read and written under the JSON key access_token, and toString includes the inherited
 * _code and _message.
 */
package cn.pelnonex.api.s2s;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class FetchWechatTokenResponse extends CommonResponse {

	private static final long serialVersionUID = 3164415215380334924L;
	
	private String _accessToken;

	@JSONField(name = "access_token")
	public String getAccessToken() {
		return _accessToken;
	}

	@JSONField(name = "access_token")
	public void setAccessToken(final String accessToken) {
		this._accessToken = accessToken;
	}

	@Override
	public String toString() {
		return "FetchWechatTokenResponse [_accessToken=" + _accessToken + ", _code=" + _code
				+ ", _message=" + _message + "]";
	}
	
	

}
