/*
 * Reply body for updateOutpatients: one DoctorAccountBean under the JSON key doctorAccount, beside
 * the CommonResponse fields. Its serialVersionUID equals those of the other doctor-account
 * replies, which has no effect across them because serialization compares it only within one
 * class.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateOutpatientsResponse extends CommonResponse {

	private static final long serialVersionUID = -8532113955229158459L;

	private DoctorAccountBean _doctorAccount;

	@JSONField(name = "doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}

	@JSONField(name = "doctorAccount")
	public void setDoctorAccount(final DoctorAccountBean doctorAccount) {
		this._doctorAccount = doctorAccount;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UpdateOutpatientsResponse [doctorAccount=")
				.append(_doctorAccount).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
