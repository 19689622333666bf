/*
 * Returns the doctor's account as a DoctorAccountBean after a personal-information update, under
 * the JSON key doctorAccount, beside the common response fields. The no-argument constructor does
 * nothing beyond calling super(), and toString nests the bean's text before the inherited text.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateDoctorPersonalInformationResponse extends CommonResponse {

	private static final long serialVersionUID = 4962858865484870691L;

	public UpdateDoctorPersonalInformationResponse() {
		super();
	}
  
	@JSONField(name = "doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}

	@JSONField(name = "doctorAccount")
	public void setDoctorAccount(DoctorAccountBean doctorAccount) {
		this._doctorAccount = doctorAccount;
	}

	/**
	 * Null until setDoctorAccount is called, and toString then prints null for it.
	 */
	private DoctorAccountBean _doctorAccount;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UpdateDoctorPersonalInformationResponse [_doctorAccount=");
		builder.append(_doctorAccount);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
