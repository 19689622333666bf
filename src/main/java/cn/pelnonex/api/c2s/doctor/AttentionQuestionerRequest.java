/*
 * Carries the /yjy_doctor/attentionQuestioner POST call: a user account id, a remark, a group id
 * and a cancel flag on top of CommonRequest, each using the same name as query parameter and JSON
 * key. The one path serves both values of the flag.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/attentionQuestioner")
@AnnotationWrapper(POST.class)
public class AttentionQuestionerRequest extends CommonRequest {

	private static final long serialVersionUID = 4913974508645926581L;

	@QueryParam("userAccountId")
	private String _userAccountId;
	@QueryParam("remark")
	private String _remark;
	@QueryParam("groupId")
	private String _groupId;
	/**
	 * Primitive, so false unless set. The accessors are isCancel and setCancel, while the JSON key
	 * stays isCancel.
	 */
	@QueryParam("isCancel")
	private boolean _isCancel;

	@JSONField(name = "isCancel")
	public boolean isCancel() {
		return this._isCancel;
	}

	@JSONField(name = "isCancel")
	public void setCancel(final boolean isCancel) {
		this._isCancel = isCancel;
	}

	@JSONField(name = "userAccountId")
	public String getUserAccountId() {
		return this._userAccountId;
	}

	@JSONField(name = "userAccountId")
	public void setUserAccountId(final String userAccountId) {
		this._userAccountId = userAccountId;
	}

	@JSONField(name = "remark")
	public String getRemark() {
		return this._remark;
	}

	@JSONField(name = "remark")
	public void setRemark(final String remark) {
		this._remark = remark;
	}

	@JSONField(name = "groupId")
	public String getGroupId() {
		return this._groupId;
	}

	@JSONField(name = "groupId")
	public void setGroupId(final String groupId) {
		this._groupId = groupId;
	}

	/**
	 * The labels are not uniform: _groupId keeps its underscore while the other fields print
	 * without it.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AttentionQuestionerRequest [userAccountId=")
				.append(_userAccountId).append(", remark=").append(_remark)
				.append(", _groupId=").append(_groupId).append(", isCancel=")
				.append(_isCancel).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
