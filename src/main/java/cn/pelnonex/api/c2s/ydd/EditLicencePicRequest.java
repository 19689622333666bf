/*
 * Identifies the user whose licence picture is edited through a single "userId" value, bound from
 * the query parameter and JSON key of that name.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class EditLicencePicRequest extends CommonRequest {

	private static final long serialVersionUID = -6674337215012465427L;
	@QueryParam(value = "userId")
	private String _userId;

	@JSONField(name = "userId")
	public String getUserId() {
		return _userId;
	}

	@JSONField(name = "userId")
	public void setUserId(final String userId) {
		this._userId = userId;
	}

	/**
	 * The label reads "userId=", without the leading underscore that some sibling classes print.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("EditLicencePicRequest [userId=").append(_userId)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}

}
