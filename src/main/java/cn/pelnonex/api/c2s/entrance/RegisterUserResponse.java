/*
 * Reply to user registration: fastjson serializes a nested account bean and a token string under
 * the keys userAccount and token, next to the CommonResponse fields.
 */
package cn.pelnonex.api.c2s.entrance;

import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class RegisterUserResponse extends CommonResponse {
    private static final long serialVersionUID = -4643368931909443880L;
    /**
     * Nested object that fastjson writes as a JSON object under userAccount.
     */
    private UserAccountBean _userAccount;
    private String _token;

    @JSONField(name = "token")
    public String getToken() {
        return _token;
    }

    @JSONField(name = "token")
    public void setToken(final String token) {
        this._token = token;
    }

    @JSONField(name="userAccount")
    public UserAccountBean getUserAccount() {
        return _userAccount;
    }

    @JSONField(name="userAccount")
    public void setUserAccount(final UserAccountBean userAccount) {
        this._userAccount = userAccount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RegisterUserResponse [_userAccount=");
        // Appends the account bean's own toString, or null when it is unset.
        builder.append(_userAccount);
        builder.append(", _token=");
        builder.append(_token);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
