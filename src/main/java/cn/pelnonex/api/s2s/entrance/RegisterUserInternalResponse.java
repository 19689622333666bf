/*
 * Response to the internal registration call, carrying the created user's account bean and a token
 * on top of the CommonResponse fields. Both are bound to the JSON names userAccount and token
 * through @JSONField on their accessors.
 */
package cn.pelnonex.api.s2s.entrance;

import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class RegisterUserInternalResponse extends CommonResponse{
	
	private static final long serialVersionUID = -4643368931909443880L;
	
	private UserAccountBean _userAccount;
	
	private String _token;

	@JSONField(name="token")
	public String getToken() {
		return _token;
	}

	@JSONField(name="token")
	public void setToken(String token) {
		this._token = token;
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
		// The log text shows only whether a token is present: a set token prints as ******, and a
		// null one prints as null.
		StringBuilder builder = new StringBuilder();
		// The token is masked, so a log of this object does not record its value.
		builder.append("RegisterUserInternalResponse [_userAccount=").append(_userAccount)
				.append(", _token=").append(_token == null ? null : "******").append(", ").append(super.toString()).append("]");
		return builder.toString();
	}
}
