/*
 * Carries a UserAccountBean inside a CommonResponse, mapped by fastjson to and from the JSON key
 * userAccount. The accessors only store and return the reference.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateAttentionDetailResponse  extends CommonResponse{

	private static final long serialVersionUID = 3852613009815349269L;
	
	@JSONField(name="userAccount")
	public UserAccountBean getUserAccount() {
		return _userAccount;
	}

	@JSONField(name="userAccount")
	public void setUserAccount(UserAccountBean userAccount) {
		this._userAccount = userAccount;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints the account through its own toString, or "null" if unset, before the parent's
		// text.
		StringBuilder builder = new StringBuilder();
		builder.append("UpdateAttentionDetailResponse [userAccount=");
		builder.append(_userAccount);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}


	private UserAccountBean _userAccount;
}
