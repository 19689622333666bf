package cn.pelnonex.api.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * What every answer carries: a code ("0" means success, see CommonConstant.REQUEST_CODE_SUCCESS)
 * and a message that screens show when the code is anything else.
 */
public class CommonResponse implements Serializable {

	private static final long serialVersionUID = -5296364578101526231L;

	protected String _code;

	protected String _message;

	@JSONField(name = "code")
	public String getCode() {
		return _code;
	}

	@JSONField(name = "code")
	public void setCode(String code) {
		this._code = code;
	}

	@JSONField(name = "message")
	public String getMessage() {
		return _message;
	}

	@JSONField(name = "message")
	public void setMessage(String message) {
		this._message = message;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CommonResponse [code=").append(_code)
				.append(", message=").append(_message).append("]");
		return builder.toString();
	}

}
