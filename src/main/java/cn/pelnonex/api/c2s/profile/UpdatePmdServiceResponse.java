/*
 * Returns the updated DoctorAccountBean under the JSON key doctorAccount, the same shape as the
 * personal-information update response, plus the fields inherited from CommonResponse.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdatePmdServiceResponse extends CommonResponse {

	private static final long serialVersionUID = 3096648775834899876L;

	public UpdatePmdServiceResponse() {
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
	 * Stays null until setDoctorAccount runs; toString then shows null in place of the bean's
	 * text.
	 */
	private DoctorAccountBean _doctorAccount;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UpdatePmdServiceResponse [_doctorAccount=");
		builder.append(_doctorAccount);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
