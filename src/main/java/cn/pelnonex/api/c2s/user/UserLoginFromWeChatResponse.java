/*
 * Response for the WeChat login, carrying a token, a timeout value, two flags and the user's
 * account. Each value is read and written through JSON accessors with pinned key names. There is
 * no parsing or validation, so timeOut stays whatever string was sent. toString masks the token
 * and prints everything else as stored.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.UserAccountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UserLoginFromWeChatResponse extends CommonResponse {

	@JSONField(name = "chatServerDomainIgnored")
    public boolean isChatServerDomainIgnored() {
        return this._chatServerDomainIgnored;
    }

	@JSONField(name = "chatServerDomainIgnored")
    public void setChatServerDomainIgnored(final boolean chatServerDomainIgnored) {
        this._chatServerDomainIgnored = chatServerDomainIgnored;
    }

	@JSONField(name = "token")
    public String getToken() {
        return this._token;
    }

	@JSONField(name = "token")
    public void setToken(final String token) {
        this._token = token;
    }

	/**
	 * timeOut is a String, so a value such as "7200" is not turned into a number or duration here.
	 */
	@JSONField(name = "timeOut")
    public String getTimeOut() {
        return this._timeOut;
    }

	@JSONField(name = "timeOut")
    public void setTimeOut(final String timeOut) {
        this._timeOut = timeOut;
    }

	@JSONField(name = "hasEnableIFlySpeech")
    public boolean isHasEnableIFlySpeech() {
        return this._hasEnableIFlySpeech;
    }

	@JSONField(name = "hasEnableIFlySpeech")
    public void setHasEnableIFlySpeech(final boolean hasEnableIFlySpeech) {
        this._hasEnableIFlySpeech = hasEnableIFlySpeech;
    }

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
        // The token follows the same null-or-asterisks rule as mask in the account request: a set
        // token prints ****** and an unset one prints null.
        builder.append("UserLoginFromWeChatResponse [token=")
                .append(null == this._token ? null : "******")
                .append(", timeOut=").append(this._timeOut)
                .append(", hasEnableIFlySpeech=")
                .append(this._hasEnableIFlySpeech).append(", userAccount=")
                .append(this._userAccount).append(", chatServerDomainIgnored=")
                .append(this._chatServerDomainIgnored).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

    /**
     * Both booleans default to false, so an omitted flag reads as false.
     */
    private boolean _chatServerDomainIgnored;
    private String _token;
    private String _timeOut;
    private boolean _hasEnableIFlySpeech;
    private UserAccountBean _userAccount;
    private static final long serialVersionUID = 8222910188865205122L;
}
