/*
 * Response bean returning a DoctorAccountBean under the JSON key "doctorAccount" and a token under
 * "token", on top of CommonResponse. Both stay null until set.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class DoctorAccountResponse extends CommonResponse {
	private static final long serialVersionUID = -1424814534400575373L;

	private DoctorAccountBean _doctorAccount; 
    private String _token;
    
    @JSONField(name="token")
	public String getToken() {
        return _token;
    }
	
	@JSONField(name="token")
	public void setToken(String token) {
        this._token = token;
    }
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
        // The account bean prints through its own toString, or as null when unset.
        builder.append("DoctorAccountResponse [doctorAccount=");
        builder.append(_doctorAccount);
        builder.append(", token=");
        // Any set token prints as ******, and only an unset one prints as null. For example, token
        // "t1" gives "token=******".
        builder.append(_token == null ? null : "******");
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
