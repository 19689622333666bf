/*
 * Holds a member type's id, name, logo URL and describe title as strings. fastjson exchanges them
 * under the keys given on the accessors. MemberBean embeds it as its nested memberType object.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MemberTypeBean implements Serializable {

	private static final long serialVersionUID = 7955047204037768604L;

	private String _memberTypeId;

	private String _memberTypeName;

	/**
	 * The logo URL is stored as plain text. Its form is not checked, and an empty string is kept
	 * as is.
	 */
	private String _memberLogoUrl;

	private String _describeTitle;

	/**
	 * Both accessors declare the same key. Keep the two in step when renaming, or reading and
	 * writing will use different keys.
	 */
	@JSONField(name = "describeTitle")
	public String getDescribeTitle() {
		return _describeTitle;
	}

	@JSONField(name = "describeTitle")
	public void setDescribeTitle(String _describeTitle) {
		this._describeTitle = _describeTitle;
	}

	@JSONField(name = "memberLogoUrl")
	public String getMemberLogoUrl() {
		return _memberLogoUrl;
	}

	@JSONField(name = "memberLogoUrl")
	public void setMemberLogoUrl(String _memberLogoUrl) {
		this._memberLogoUrl = _memberLogoUrl;
	}

	@JSONField(name = "memberTypeId")
	public String getMemberTypeId() {
		return _memberTypeId;
	}

	@JSONField(name = "memberTypeId")
	public void setMemberTypeId(String _memberTypeId) {
		this._memberTypeId = _memberTypeId;
	}

	@JSONField(name = "memberTypeName")
	public String getMemberTypeName() {
		return _memberTypeName;
	}

	@JSONField(name = "memberTypeName")
	public void setMemberTypeName(String _memberTypeName) {
		this._memberTypeName = _memberTypeName;
	}

	@Override
	public String toString() {
		return "MemberTypeBean [_memberTypeId=" + _memberTypeId + ", _memberTypeName=" + _memberTypeName
				+ ", _memberLogoUrl=" + _memberLogoUrl + ", _describeTitle=" + _describeTitle + "]";
	}
}
