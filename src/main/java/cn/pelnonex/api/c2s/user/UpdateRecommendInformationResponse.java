/*
 * Response for the recommendation-information update, carrying the user's account under
 * "userAccount" plus the base response fields. Its shape matches the health-detail update
 * response.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateRecommendInformationResponse extends CommonResponse {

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
        builder.append("UpdateRecommendInformationResponse [userAccount=")
                .append(this._userAccount).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

    /**
     * Remains null when no userAccount key is supplied, and toString then prints userAccount=null.
     */
    private UserAccountBean _userAccount;
    private static final long serialVersionUID = -526649318710111161L;
}
