/*
 * Carries one UserBuddyDynamicBean under the JSON key userBuddyDynamic, alongside the
 * CommonResponse fields.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.c2s.buddy.bean.UserBuddyDynamicBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryUserBuddyDynamicResponse extends CommonResponse {

	private static final long serialVersionUID = 8325307988771856699L;
	
	/**
	 * Null until the setter runs; the getter returns the same object reference.
	 */
	private UserBuddyDynamicBean _userBuddyDynamic;

	@JSONField(name = "userBuddyDynamic")
	public UserBuddyDynamicBean getUserBuddyDynamic() {
		return _userBuddyDynamic;
	}

	@JSONField(name = "userBuddyDynamic")
	public void setUserBuddyDynamic(UserBuddyDynamicBean userBuddyDynamic) {
		this._userBuddyDynamic = userBuddyDynamic;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Renders the nested bean through its own toString, or null when unset, then the parent's
		// text.
		builder.append("QueryUserBuddyDynamicResponse [_userBuddyDynamic=").append(_userBuddyDynamic)
				.append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}
	
}
