/*
 * Holds the reply to a doctor lookup by chat id: one DoctorAccountBean, which fastjson reads and
 * writes under the key doctorAccount.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryDoctorDetailByChatIdResponse extends CommonResponse {

	private static final long serialVersionUID = 6043330707538543447L;
	
	private DoctorAccountBean _doctorAccount;

	@JSONField(name = "doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}

	@JSONField(name = "doctorAccount")
	public void setDoctorAccount(DoctorAccountBean doctorAccount) {
		// Stores the reference directly, so passing null leaves the reply with no doctor account.
		this._doctorAccount = doctorAccount;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryDoctorDetailByChatIdResponse [doctorAccount=");
		// Uses the bean's own toString(), or prints null when no account was set.
		builder.append(_doctorAccount);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
