/*
 * Describes a head-photo upload by a user identifier plus a "doctorFlg" string, both bound from
 * query parameters and mirrored as fastjson keys. The photo data itself is not a field here; only
 * these two values and CommonRequest's shared ones are carried.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class UploadHeadPhotoRequest extends CommonRequest {

	private static final long serialVersionUID = 3829906718657666815L;
	@QueryParam(value = "userId")
	private String _userId;
	/**
	 * A String, not a boolean; the class accepts any value and leaves its meaning to the receiver.
	 */
	@QueryParam(value = "doctorFlg")
	private String _doctorFlg;
	@JSONField(name = "userId")
	public String getUserId() {
		return _userId;
	}
	@JSONField(name = "userId")
	public void setUserId(String userId) {
		this._userId = userId;
	}
	@JSONField(name = "doctorFlg")
	public String getDoctorFlg() {
		return _doctorFlg;
	}
	@JSONField(name = "doctorFlg")
	public void setDoctorFlg(String doctorFlg) {
		this._doctorFlg = doctorFlg;
	}
	/**
	 * Prints both values, then super.toString(), inside one bracket.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UploadHeadPhotoRequest [userId=").append(_userId)
				.append(", doctorFlg=").append(_doctorFlg).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}
	
}
