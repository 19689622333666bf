/*
 * Response for the health-detail update that hands back the user's account under the JSON key
 * "userAccount", alongside the base response fields.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateHealthyDetailResponse extends CommonResponse {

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
        builder.append("UpdateHealthyDetailResponse [userAccount=")
                .append(this._userAccount).append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }

    /**
     * Null until setUserAccount is called. The getter returns the same reference that was set,
     * with no copy made.
     */
    private UserAccountBean _userAccount;
    private static final long serialVersionUID = -6194163105001748537L;
}
