/*
 * Request sent by POST to /yjy_doctor/fetchPatientsForDoctor that adds one value, the user account
 * id, to the common request fields. The field is tagged as query parameter userAccountId, and its
 * getter and setter map it to the JSON key of the same name.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/fetchPatientsForDoctor")
@AnnotationWrapper(POST.class)
public class FetchPatientsForDoctorRequest extends CommonRequest {

	private static final long serialVersionUID = 408243990613295806L;

	@QueryParam(value = "userAccountId")
	private String _userAccountId;

	@JSONField(name = "userAccountId")
	public String getUserAccountId() {
		return _userAccountId;
	}

	@JSONField(name = "userAccountId")
	public void setUserAccountId(String _userAccountId) {
		this._userAccountId = _userAccountId;
	}

	@Override
	public String toString() {
		// Reads the inherited global and account fields directly. The token is printed as ******
		// when it is set and as null otherwise, so its value never appears in this text.
		return "FetchPatientsForDoctorRequest [_userAccountId="
				+ _userAccountId + ", _globalDeviceType=" + _globalDeviceType
				+ ", _globalDeviceModel=" + _globalDeviceModel
				+ ", _globalAppType=" + _globalAppType + ", _globalAppVersion="
				+ _globalAppVersion + ", _globalDeviceRom=" + _globalDeviceRom
				+ ", _token=" + (_token == null ? null : "******") + ", _accountId=" + _accountId
				+ ", _callback=" + _callback + "]";
	}

}
