/*
 * Carries the outcome of a registration as a fastjson-mapped response with the JSON keys userId,
 * questionerId, result and token. Each key is backed by a String field reached through an
 * annotated getter and setter.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UserRegisterResponse extends CommonResponse {
	
	/** serialVersionUID */
	private static final long serialVersionUID = -6918422429239202119L;

	private String _userId;
	
	private String _questionerId;
	
	private String _result;
	
	private String _token;

	@JSONField(name="userId")
	public String getUserId() {
		return _userId;
	}
	@JSONField(name="userId")
	public void setUserId(String userId) {
		this._userId = userId;
	}
	
	@JSONField(name="questionerId")
	public String getQuestionerId() {
		return _questionerId;
	}
	@JSONField(name="questionerId")
	public void setQuestionerId(String questionerId) {
		this._questionerId = questionerId;
	}
	
	@JSONField(name="result")
	public String getResult() {
		return _result;
	}
	@JSONField(name="result")
	public void setResult(String result) {
		this._result = result;
	}
	
	@JSONField(name="token")
	public String getToken() {
		return _token;
	}
	@JSONField(name="token")
	public void setToken(String token) {
		this._token = token;
	}
	/**
	 * Prints every field and then the CommonResponse part, but replaces a non-null token with six
	 * asterisks so the token itself stays out of logs; a null token prints as null.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UserRegisterResponse [_userId=").append(_userId)
				.append(", _questionerId=").append(_questionerId)
				.append(", _result=").append(_result).append(", _token=")
				.append(_token == null ? null : "******").append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}
	
	
}
