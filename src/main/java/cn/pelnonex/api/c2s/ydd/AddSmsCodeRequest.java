/*
 * Asks for an SMS code for a mobile number, together with a flag string whose values the class
 * leaves unchecked. Both come from query parameters and map to the "mobile" and "flg" JSON keys.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class AddSmsCodeRequest extends CommonRequest {

	private static final long serialVersionUID = 8905261101264699323L;
	@QueryParam(value = "mobile")
	private String _mobile;
	@QueryParam(value = "flg")
	private String _flg;

	@JSONField(name = "mobile")
	public String getMobile() {
		return _mobile;
	}

	@JSONField(name = "mobile")
	public void setMobile(final String mobile) {
		this._mobile = mobile;
	}

	@JSONField(name = "flg")
	public String getFlg() {
		return _flg;
	}

	@JSONField(name = "flg")
	public void setFlg(final String flg) {
		this._flg = flg;
	}

	/**
	 * Uses string concatenation instead of a StringBuilder; unset fields still print as "null".
	 */
	@Override
	public String toString() {
		return "AddSmsCodeRequest [_mobile=" + _mobile + ", _flg=" + _flg
				+ ", " + super.toString() + "]";
	}

}
