/*
 * Request for a POST to /entrance/registerUser carrying the new account's details as strings. Each
 * field is bound from the query parameter of the same name through @QueryParam, and fastjson maps
 * it to the same JSON key through the paired accessors. Fields shared by all requests come from
 * CommonRequest, whose text toString appends inside the brackets. toString prints the password and
 * SMS code as asterisks rather than their values.
 */
package cn.pelnonex.api.c2s.entrance;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * 注册新用户时的请求
 *
 */
@Path("/entrance/registerUser")
@AnnotationWrapper(POST.class)
public class RegisterUserRequest extends CommonRequest {

    private static final long serialVersionUID = -4603196307071812077L;
    /**
     * Each query parameter name matches the JSON key set on its accessors, so the same name works
     * in both forms; renaming only one side splits them.
     */
    @QueryParam("mobile")
    private String _mobile;
    @QueryParam("password")
    private String _password;
    @QueryParam("userName")
    private String _userName;
    @QueryParam("nickName")
    private String _nickName;
    @QueryParam("sex")
    private String _sex;
    @QueryParam("smsCode")
    private String _smsCode;
    @QueryParam("registerOrigin")
    private String _registerOrigin;
    @QueryParam("healthTypeId")
    private String _healthTypeId;

    @JSONField(name="mobile")
    public String getMobile() {
        return _mobile;
    }

    @JSONField(name="mobile")
    public void setMobile(final String mobile) {
        this._mobile = mobile;
    }

    @JSONField(name="password")
    public String getPassword() {
        return _password;
    }

    @JSONField(name="password")
    public void setPassword(final String password) {
        this._password = password;
    }

    @JSONField(name="userName")
    public String getUserName() {
        return _userName;
    }

    @JSONField(name="userName")
    public void setUserName(final String userName) {
        this._userName = userName;
    }

    @JSONField(name="nickName")
    public String getNickName() {
        return _nickName;
    }
    @JSONField(name="nickName")
    public void setNickName(final String nickName) {
        this._nickName = nickName;
    }

    @JSONField(name="sex")
    public String getSex() {
        return _sex;
    }
    @JSONField(name="sex")
    public void setSex(final String sex) {
        this._sex = sex;
    }

    @JSONField(name="smsCode")
    public String getSmsCode() {
        return _smsCode;
    }
    @JSONField(name="smsCode")
    public void setSmsCode(final String smsCode) {
        this._smsCode = smsCode;
    }

    @JSONField(name = "registerOrigin")
    public String getRegisterOrigin() {
        return _registerOrigin;
    }

    @JSONField(name = "registerOrigin")
    public void setRegisterOrigin(final String registerOrigin) {
        this._registerOrigin = registerOrigin;
    }

    @JSONField(name = "healthTypeId")
    public String getHealthTypeId() {
        return _healthTypeId;
    }

    @JSONField(name = "healthTypeId")
    public void setHealthTypeId(final String healthTypeId) {
        this._healthTypeId = healthTypeId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RegisterUserRequest [_mobile=");
        builder.append(_mobile);
        builder.append(", _password=");
        // Only presence is shown. A set password prints as ******, and an unset one prints as the
        // text null, because appending a null String writes null. Example: password abc123 gives
        // _password=******.
        builder.append(_password != null ? "******" : null);
        builder.append(", _userName=");
        builder.append(_userName);
        builder.append(", _nickName=");
        builder.append(_nickName);
        builder.append(", _sex=");
        builder.append(_sex);
        builder.append(", _smsCode=");
        // The SMS code is masked the same way as the password.
        builder.append(_smsCode != null ? "******" : null);
        builder.append(", _registerOrigin=");
        builder.append(_registerOrigin);
        builder.append(", _healthTypeId=");
        builder.append(_healthTypeId);
        builder.append(", ");
        // The parent's text is nested inside this object's brackets, so the whole request prints
        // as one entry.
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
