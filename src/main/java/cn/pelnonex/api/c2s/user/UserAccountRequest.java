/*
 * Request for the POST endpoint at /yjy/userAccount, carrying identity fields, a mobile number, a
 * password, an SMS code and a registration origin. Every field is bound from a query parameter of
 * the same name and is also exposed through a JSON accessor under that name. toString prints these
 * values but passes the password and SMS code through mask, so only their presence shows.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/userAccount")
@AnnotationWrapper(POST.class)
public class UserAccountRequest extends CommonRequest {

	@JSONField(name = "registerOrigin")
    public String getRegisterOrigin() {
        return this._registerOrigin;
    }

	@JSONField(name = "registerOrigin")
    public void setRegisterOrigin(final String registerOrigin) {
        this._registerOrigin = registerOrigin;
    }

	@JSONField(name = "firstName")
    public String getFirstName() {
        return this._firstName;
    }

	@JSONField(name = "firstName")
    public void setFirstName(final String firstName) {
        this._firstName = firstName;
    }

	@JSONField(name = "lastName")
    public String getLastName() {
        return this._lastName;
    }

	@JSONField(name = "lastName")
    public void setLastName(final String lastName) {
        this._lastName = lastName;
    }

	@JSONField(name = "nickName")
    public String getNickName() {
        return this._nickName;
    }

	@JSONField(name = "nickName")
    public void setNickName(final String nickName) {
        this._nickName = nickName;
    }

	@JSONField(name = "sex")
    public String getSex() {
        return this._sex;
    }

	@JSONField(name = "sex")
    public void setSex(final String sex) {
        this._sex = sex;
    }

	@JSONField(name = "hasHeadPicture")
    public boolean isHasHeadPicture() {
        return this._hasHeadPicture;
    }

	@JSONField(name = "hasHeadPicture")
    public void setHasHeadPicture(final boolean hasHeadPicture) {
        this._hasHeadPicture = hasHeadPicture;
    }

	@JSONField(name = "mobile")
    public String getMobile() {
        return this._mobile;
    }

	@JSONField(name = "mobile")
    public void setMobile(final String mobile) {
        this._mobile = mobile;
    }

	@JSONField(name = "password")
    public String getPassword() {
        return this._password;
    }

	@JSONField(name = "password")
    public void setPassword(final String password) {
        this._password = password;
    }

	/**
	 * smsCode is masked in toString the same way as the password.
	 */
	@JSONField(name = "smsCode")
    public String getSmsCode() {
        return this._smsCode;
    }

	@JSONField(name = "smsCode")
    public void setSmsCode(final String smsCode) {
        this._smsCode = smsCode;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Labels here use the underscored field names, such as _firstName, unlike the other
        // request types. The mobile number is printed as given.
        builder.append("UserAccountRequest [_firstName=").append(_firstName)
                .append(", _lastName=").append(_lastName)
                .append(", _nickName=").append(_nickName).append(", _sex=")
                .append(_sex).append(", _hasHeadPicture=")
                .append(_hasHeadPicture).append(", _mobile=").append(_mobile)
                .append(", _password=").append(mask(_password))
                .append(", _smsCode=").append(mask(_smsCode))
                .append(", _registerOrigin=").append(_registerOrigin)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

    /**
     * Replaces any non-null value with six asterisks whatever its length, so "1234" and a
     * 40-character password both print ******. Null stays null and appends as the word null.
     */
    private static String mask(final String value) {
        return null == value ? null : "******";
    }

    /**
     * A fixed version id keeps serialized instances readable while the field set stays compatible.
     */
    private static final long serialVersionUID = -8334852381337592949L;
    @QueryParam("firstName") private String _firstName;
    @QueryParam("lastName") private String _lastName;
    @QueryParam("nickName") private String _nickName;
    @QueryParam("sex") private String _sex;
    /**
     * A primitive boolean, so a missing hasHeadPicture parameter leaves it false rather than null.
     */
    @QueryParam("hasHeadPicture") private boolean _hasHeadPicture;
    @QueryParam("mobile") private String _mobile;
    /**
     * Held in plain text on the object and returned unchanged by getPassword; only toString masks
     * it.
     */
    @QueryParam("password")private String _password;
    @QueryParam("smsCode") private String _smsCode;
    @QueryParam("registerOrigin") private String _registerOrigin;
}
