/*
 * Holds the reply to the account-activation call: the CommonResponse content plus one
 * DoctorAccountBean under the JSON key doctorAccount, whose text is joined with the parent's in
 * toString.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class ActivationAccountResponse extends CommonResponse{

	private static final long serialVersionUID = -6194163105001748537L;
	/**
	 * Null until set; toString then prints "null".
	 */
	private DoctorAccountBean _doctorAccount;
	
	@JSONField(name="doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}
	
	@JSONField(name="doctorAccount")
	public void setDoctorAccount(DoctorAccountBean doctorAccount) {
		this._doctorAccount = doctorAccount;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ActivationAccountResponse [_doctorAccount=")
				.append(_doctorAccount).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}
	
}
