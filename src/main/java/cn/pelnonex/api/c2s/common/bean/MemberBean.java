/*
 * Pairs a member type, held as a nested MemberTypeBean, with a member number string. fastjson
 * writes and reads them as the nested object memberType and the string memberNumber.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MemberBean implements Serializable {
	
	private static final long serialVersionUID = -8599996911824836669L;

	/**
	 * A null type leaves no nested object when serialized, and toString prints null for it.
	 */
	private MemberTypeBean _memberType;
	
	private String _memberNumber;

	@JSONField(name="memberType")
	public MemberTypeBean getMemberType() {
		return _memberType;
	}

	@JSONField(name="memberType")
	public void setMemberType(MemberTypeBean _memberType) {
		this._memberType = _memberType;
	}

	@JSONField(name="memberNumber")
	public String getMemberNumber() {
		return _memberNumber;
	}

	@JSONField(name="memberNumber")
	public void setMemberNumber(String _memberNumber) {
		this._memberNumber = _memberNumber;
	}

	@Override
	public String toString() {
		return "MemberBean [_memberType=" + _memberType + ", _memberNumber=" + _memberNumber + "]";
	}
}
