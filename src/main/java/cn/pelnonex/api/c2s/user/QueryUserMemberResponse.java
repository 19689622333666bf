/*
 * Wraps a MemberBean in a CommonResponse so fastjson maps it to and from the JSON key member. The
 * setter and getter only store and return the reference.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.MemberBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 *  获取用户客道信息
 */
public class QueryUserMemberResponse extends CommonResponse {
	
	private static final long serialVersionUID = 1065800791550048979L;

	/**
	 * @param member the _member to set
	 */
	@JSONField(name="member")
	public void setMember(MemberBean member) {
		this._member = member;
	}

	/**
	 * @return the _member
	 */
	@JSONField(name="member")
	public MemberBean getMember() {
		return _member;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Puts the member first and the parent's toString after it, so an unset member shows as
		// "member=null".
		StringBuilder builder = new StringBuilder();
		builder.append("QueryUserMemberResponse [member=");
		builder.append(_member);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	private MemberBean _member;
}
