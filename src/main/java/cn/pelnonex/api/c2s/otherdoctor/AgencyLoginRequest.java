/*
 * Login request for an agency account that carries a mobile number and a password on top of
 * CommonRequest. The fastjson and JAX-RS annotations sit on the fields themselves, so the JSON
 * keys and query names are the field names without the underscore.
 */
package cn.pelnonex.api.c2s.otherdoctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

/**
 * 登录机构请求
 */
public class AgencyLoginRequest extends CommonRequest
{
    private static final long serialVersionUID = -1l;
    // 手机号
    @JSONField(name = "mobile")
    @QueryParam("mobile")
    private String _mobile;
    // 密码
    @JSONField(name = "password")
    @QueryParam("password")
    private String _password;

    public String getMobile()
    {
        return _mobile;
    }

    public void setMobile(String mobile)
    {
        this._mobile = mobile;
    }

    public String getPassword()
    {
        return _password;
    }

    public void setPassword(String password)
    {
        this._password = password;
    }

    /**
     * Prints a fixed mask in place of the password, so the text this method returns never contains
     * it; the mobile number is printed as is.
     */
    @Override
    public String toString()
    {
        return "AgencyLoginRequest{" +
                "_mobile='" + _mobile + '\'' +
                ", _password='******'" +
                "} " + super.toString();
    }
}
