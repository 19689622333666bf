/*
 * Response for the user-account update that returns the account under the JSON key "userAccount".
 * In toString the base response fields follow it.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateUserAccountResponse extends CommonResponse {

	@JSONField(name = "userAccount")
    public UserAccountBean getUserAccount() {
        return this._userAccount;
    }

	@JSONField(name = "userAccount")
    public void setUserAccount(final UserAccountBean userAccount) {
        this._userAccount = userAccount;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateUserAccountResponse [userAccount=")
                .append(this._userAccount).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

    private static final long serialVersionUID = 5103488923921114667L;
    /**
     * Null until set, and the getter returns this exact reference.
     */
    private UserAccountBean _userAccount;
}
