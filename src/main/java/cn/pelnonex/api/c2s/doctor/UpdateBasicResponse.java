/*
 * Reply body for updateBasic: a single DoctorAccountBean under the JSON key doctorAccount,
 * alongside the CommonResponse fields. toString embeds the bean's own toString, or "null" if none
 * was set, then the parent's text.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateBasicResponse extends CommonResponse {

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
		builder.append("UpdateBasicResponse [doctorAccount=")
				.append(_doctorAccount).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
