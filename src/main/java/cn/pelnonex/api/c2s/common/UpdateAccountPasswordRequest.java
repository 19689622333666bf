/*
 * Request carrying an old and a new password, posted to /yjy_common/updateAccountPassword. Both
 * bind from query parameters and from JSON keys of the same names.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/updateAccountPassword")
@AnnotationWrapper(POST.class)
public class UpdateAccountPasswordRequest extends CommonRequest {

	private static final long serialVersionUID = -3442869125091865222L;
	/**
	 * Both passwords are kept as plain Strings, and nothing in this class checks them or compares
	 * the old one with the new one.
	 */
	@QueryParam("oldPassword")
	private String _oldPassword;
	@QueryParam("newPassword")
	private String _newPassword;

	@JSONField(name = "oldPassword")
	public String getOldPassword() {
		return _oldPassword;
	}

	@JSONField(name = "oldPassword")
	public void setOldPassword(String oldPassword) {
		this._oldPassword = oldPassword;
	}

	@JSONField(name = "newPassword")
	public String getNewPassword() {
		return _newPassword;
	}

	@JSONField(name = "newPassword")
	public void setNewPassword(String newPassword) {
		this._newPassword = newPassword;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Both passwords are masked the same way: any non-null value prints as "******" and null
		// prints as "null". For example, an old password that is set and a new one that is unset
		// give "oldPassword=******, newPassword=null".
		builder.append("UpdateAccountPasswordRequest [oldPassword=")
				.append(_oldPassword == null ? null : "******").append(", newPassword=")
				.append(_newPassword == null ? null : "******").append(",").append(super.toString())
				.append("]");
		return builder.toString();
	}
}
