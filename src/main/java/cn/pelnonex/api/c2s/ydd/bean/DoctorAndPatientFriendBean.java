/*
 * Holds two boolean flags, two comment strings and a group name and id as a fastjson bean. Each
 * underscore field has a getter and setter annotated with its JSON key, the field name without the
 * underscore.
 */
package cn.pelnonex.api.c2s.ydd.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class DoctorAndPatientFriendBean {

	private boolean _isAuthentication;

	private boolean _isAttention;

	private String _comment;

	private String _authenticationComment;

	private String _groupName;

	private String _groupId;

	/**
	 * The boolean accessors are named isX and setX, and by the JavaBeans convention that would
	 * give the property name authentication; the annotation keeps the JSON key as isAuthentication
	 * on both read and write, and isAttention below works the same way.
	 */
	@JSONField(name = "isAuthentication")
	public boolean isAuthentication() {
		return _isAuthentication;
	}

	@JSONField(name = "isAuthentication")
	public void setAuthentication(boolean isAuthentication) {
		this._isAuthentication = isAuthentication;
	}

	@JSONField(name = "isAttention")
	public boolean isAttention() {
		return _isAttention;
	}

	@JSONField(name = "isAttention")
	public void setAttention(boolean isAttention) {
		this._isAttention = isAttention;
	}

	@JSONField(name = "comment")
	public String getComment() {
		return _comment;
	}

	@JSONField(name = "comment")
	public void setComment(String comment) {
		this._comment = comment;
	}

	@JSONField(name = "authenticationComment")
	public String getAuthenticationComment() {
		return _authenticationComment;
	}

	@JSONField(name = "authenticationComment")
	public void setAuthenticationComment(String authenticationComment) {
		this._authenticationComment = authenticationComment;
	}

	@JSONField(name = "groupName")
	public String getGroupName() {
		return _groupName;
	}

	@JSONField(name = "groupName")
	public void setGroupName(String groupName) {
		this._groupName = groupName;
	}

	@JSONField(name = "groupId")
	public String getGroupId() {
		return _groupId;
	}

	@JSONField(name = "groupId")
	public void setGroupId(String groupId) {
		this._groupId = groupId;
	}

}
