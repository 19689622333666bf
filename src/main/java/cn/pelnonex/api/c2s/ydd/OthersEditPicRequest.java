/*
 * Carries only the "userId" for an others-edit-pic call, bound from the query parameter and the
 * fastjson key of that name. It has the same shape as EditLicencePicRequest but is a separate
 * type.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class OthersEditPicRequest extends CommonRequest{

	private static final long serialVersionUID = -1728350877501241455L;
	@QueryParam(value = "userId")
	private String _userId;
	@JSONField(name = "userId")
	public String getUserId() {
		return _userId;
	}
	@JSONField(name = "userId")
	public void setUserId(String userId) {
		this._userId = userId;
	}
	/**
	 * Prints the user id and then CommonRequest's fields.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("OthersEditPicRequest [userId=").append(_userId)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}
	
}
