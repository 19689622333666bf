/*
 * Carries the answer to an SMS code request: the code itself under "smsCode" and a free-text
 * "description", both plain strings filled from JSON.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class AddSmsCodeResponse extends CommonResponse {

	private static final long serialVersionUID = 115559467371190135L;
	private String _smsCode;
	private String _description;

	@JSONField(name = "smsCode")
	public String getSmsCode() {
		return _smsCode;
	}

	@JSONField(name = "smsCode")
	public void setSmsCode(final String smsCode) {
		this._smsCode = smsCode;
	}

	@JSONField(name = "description")
	public String getDescription() {
		return _description;
	}

	@JSONField(name = "description")
	public void setDescription(final String description) {
		this._description = description;
	}

	/**
	 * Produces, for example, "AddSmsCodeResponse [_smsCode=1234, _description=null, …]", with
	 * super.toString() added before the closing bracket.
	 */
	@Override
	public String toString() {
		return "AddSmsCodeResponse [_smsCode=" + _smsCode + ", _description="
				+ _description + ", " + super.toString() + "]";
	}

}
