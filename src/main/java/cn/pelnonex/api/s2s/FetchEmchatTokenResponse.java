/*
 * Returns an emchat access token on top of the code and message inherited from CommonResponse. The
 * token travels under the snake_case JSON key access_token, and toString prints it with the
 * inherited _code and _message.
 */
package cn.pelnonex.api.s2s;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class FetchEmchatTokenResponse extends CommonResponse {

	private static final long serialVersionUID = 5790179301561315542L;

	private String _accessToken;

	@JSONField(name = "access_token")
	public String getAcessToken() {
		return _accessToken;
	}

	@JSONField(name = "access_token")
	public void setAccessToken(final String accessToken) {
		this._accessToken = accessToken;
	}

	@Override
	public String toString() {
		return "FetchEmchatTokenResponse [_accessToken=" + _accessToken + ", _code=" + _code
				+ ", _message=" + _message + "]";
	}

	
	
}
