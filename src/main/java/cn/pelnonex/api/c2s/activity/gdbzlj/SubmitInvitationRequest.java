/*
 * Request that submits an invitation with doctor B's userId and an invitation account id. Each
 * value can be bound from a query parameter of the same name, and each is exposed in JSON as a key
 * without the leading underscore. Its toString writes out the inherited device, app, account and
 * callback fields one by one instead of calling the parent's method.
 */
package cn.pelnonex.api.c2s.activity.gdbzlj;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

/**
 * 提交邀请请求
 *
 */
public class SubmitInvitationRequest extends CommonRequest {
	private static final long serialVersionUID = -2197420683143931705L;
	/**
	 * 医生B的userId
	 */
	@QueryParam("doctorId")
	private String _doctorId;	
	/**
	 * Bound from the invitationAccountId query parameter. Nothing here checks the value, so an
	 * absent parameter leaves the field null.
	 */
	@QueryParam("invitationAccountId")
	private String _invitationAccountId;
	
	@JSONField(name="doctorId")
	public String getDoctorId() {
		return _doctorId;
	}
	
	@JSONField(name="doctorId")
	public void setDoctorId(String doctorId) {
		this._doctorId = doctorId;
	}

	@JSONField(name="invitationAccountId")
	public String getInvitationAccountId() {
		return _invitationAccountId;
	}
	
	@JSONField(name="invitationAccountId")
	public void setInvitationAccountId(String invitationAccountId) {
		this._invitationAccountId = invitationAccountId;
	}

	@Override
	public String toString() {
		// The token value is never printed. A set token appears as ******, and an unset one
		// appears as null, so logs still show whether a token was sent.
		return "SubmitInvitationRequest [_invitationAccountId=" + _invitationAccountId + ", _doctorId=" + _doctorId
				+ ", _globalDeviceType=" + _globalDeviceType + ", _globalDeviceModel=" + _globalDeviceModel
				+ ", _globalAppType=" + _globalAppType + ", _globalAppVersion=" + _globalAppVersion
				+ ", _globalDeviceRom=" + _globalDeviceRom + ", _token=" + (_token == null ? null : "******") + ", _accountId=" + _accountId
				+ ", _callback=" + _callback + "]";
	}
	
}
