/*
 * Reply body carrying one DoctorAccountBean under the JSON key doctorAccount, with the same
 * accessors as the other doctor-account replies. Its toString labels the value "_doctorAccount"
 * with the underscore, so any text matching on that output must use this spelling, not the one its
 * sibling classes print.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateDoctorLicenceUrlResponse extends CommonResponse {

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
		builder.append("UpdateDoctorLicenceUrlResponse [_doctorAccount=")
				.append(_doctorAccount).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
