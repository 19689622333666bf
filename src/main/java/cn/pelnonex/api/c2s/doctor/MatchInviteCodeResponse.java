/*
 * Response to the invite code match, holding one DoctorAccountBean under JSON key doctorAccount
 * next to the common response fields. The field stays null until the setter is called.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class MatchInviteCodeResponse extends CommonResponse {

	private static final long serialVersionUID = -8532113955229158459L;
	
	private DoctorAccountBean _doctorAccount;

	@JSONField(name = "doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}

	@JSONField(name = "doctorAccount")
	public void setDoctorAccount(DoctorAccountBean _doctorAccount) {
		this._doctorAccount = _doctorAccount;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The nested bean is printed through its own toString, or as null when unset.
		builder.append("MatchInviteCodeResponse [_doctorAccount=")
				.append(_doctorAccount).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
