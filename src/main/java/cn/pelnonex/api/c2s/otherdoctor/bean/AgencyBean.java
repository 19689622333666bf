/*
 * Holds one agency account record of account id, mobile, password and user name. Each field is
 * mapped by @JSONField to a JSON key of the same name, with no conversion or checks in the
 * accessors.
 */
package cn.pelnonex.api.c2s.otherdoctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AgencyBean implements Serializable {

    private static final long serialVersionUID = 7572008722809509603L;
    @JSONField(name = "accountId")
    private String _accountId;

    @JSONField(name = "mobile")
    private String _mobile;

    /**
     * Unlike in SingleMailForCardBean, the password here is not excluded from JSON, so it is
     * written and read like the other fields.
     */
    @JSONField(name = "password")
    private String _password;

    @JSONField(name = "userName")
    private String _userName;

    public String getAccountId() {
        return _accountId;
    }

    public void setAccountId(String accountId) {
        this._accountId = accountId;
    }

    public String getMobile() {
        return _mobile;
    }

    public void setMobile(String mobile) {
        this._mobile = mobile;
    }

    public String getPassword() {
        return _password;
    }

    public void setPassword(String password) {
        this._password = password;
    }

    public String getUserName() {
        return _userName;
    }

    public void setUserName(String userName) {
        this._userName = userName;
    }
}
