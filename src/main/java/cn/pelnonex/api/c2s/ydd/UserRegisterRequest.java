/*
 * Holds the fields of a registration request, which can be bound from query parameters through the
 * JAX-RS @QueryParam on each field and mapped to and from JSON through the @JSONField names on the
 * accessors. The query name and the JSON key are the same for every field. toString reports each
 * field plus the CommonRequest part, but hides the password so the object can be logged.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class UserRegisterRequest extends CommonRequest {
	
    /** serialVersionUID */
    private static final long serialVersionUID = -4035217034323954289L;

    /**
     * Every field is a String, so values such as birthDate, heigh and weight arrive as given;
     * nothing in this class parses, trims or checks them.
     */
    @QueryParam("mobile")
    private String _mobile;
	
    @QueryParam("password")
    private String _password;
    
    @QueryParam("firstName")
    private String _firstName;

    @QueryParam("lastName")
    private String _lastName;

    @QueryParam("nickName")
    private String _nickName;

    @QueryParam("sex")
    private String _sex;

    @QueryParam("city")
    private String _city;

    @QueryParam("birthDate")
    private String _birthDate;

    /**
     * The key is spelled heigh in the query parameter, the JSON name and the accessor names alike,
     * so a client must send heigh; renaming only one of them would stop that value from binding.
     */
    @QueryParam("heigh")
    private String _heigh;

    @QueryParam("weight")
    private String _weight;
    
    @JSONField(name="mobile")
	public String getMobile() {
		return _mobile;
	}

    @JSONField(name="mobile")
	public void setMobile(String mobile) {
		this._mobile = mobile;
	}

    @JSONField(name="password")
	public String getPassword() {
		return _password;
	}

    @JSONField(name="password")
	public void setPassword(String password) {
		this._password = password;
	}

    @JSONField(name="firstName")
	public String getFirstName() {
		return _firstName;
	}

    @JSONField(name="firstName")
	public void setFirstName(String firstName) {
		this._firstName = firstName;
	}

    @JSONField(name="lastName")
	public String getLastName() {
		return _lastName;
	}

    @JSONField(name="lastName")
	public void setLastName(String lastName) {
		this._lastName = lastName;
	}

    @JSONField(name="nickName")
	public String getNickName() {
		return _nickName;
	}

    @JSONField(name="nickName")
	public void setNickName(String nickName) {
		this._nickName = nickName;
	}

    @JSONField(name="sex")
	public String getSex() {
		return _sex;
	}

    @JSONField(name="sex")
	public void setSex(String sex) {
		this._sex = sex;
	}

    @JSONField(name="city")
	public String getCity() {
		return _city;
	}

    @JSONField(name="city")
	public void setCity(String city) {
		this._city = city;
	}

    @JSONField(name="birthDate")
	public String getBirthDate() {
		return _birthDate;
	}

    @JSONField(name="birthDate")
	public void setBirthDate(String birthDate) {
		this._birthDate = birthDate;
	}

    @JSONField(name="heigh")
	public String getHeigh() {
		return _heigh;
	}

    @JSONField(name="heigh")
	public void setHeigh(String heigh) {
		this._heigh = heigh;
	}

    @JSONField(name="weight")
	public String getWeight() {
		return _weight;
	}

    @JSONField(name="weight")
	public void setWeight(String weight) {
		this._weight = weight;
	}

	/**
	 * A set password prints as six asterisks and a null one prints as null, so a log line shows
	 * whether a password arrived without showing it; for example password "abc" gives
	 * _password=******. The CommonRequest fields come last, inside the same brackets.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UserRegisterRequest [_mobile=").append(_mobile)
				.append(", _password=").append(_password == null ? null : "******")
				.append(", _firstName=").append(_firstName)
				.append(", _lastName=").append(_lastName)
				.append(", _nickName=").append(_nickName).append(", _sex=")
				.append(_sex).append(", _city=").append(_city)
				.append(", _birthDate=").append(_birthDate)
				.append(", _heigh=").append(_heigh).append(", _weight=")
				.append(_weight).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}
    

}
