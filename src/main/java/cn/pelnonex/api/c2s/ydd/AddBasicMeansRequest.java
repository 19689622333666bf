/*
 * Collects one person's profile data in a single request: mobile and phone numbers, a password,
 * first and last name, sex, birth date, hospital and department, invitation flag and number,
 * email, and a licence image URL with its update flag. All fourteen fields are plain strings. Each
 * is bound from the query parameter of the same name and exposed to fastjson under an identical
 * key. No parsing or validation happens here, so values such as the birth date or the flags pass
 * through exactly as the caller sends them. toString lists every field but masks the password.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class AddBasicMeansRequest extends CommonRequest {

	private static final long serialVersionUID = 3354459924420130343L;
	@QueryParam(value = "mobile")
	private String _mobile;
	@QueryParam(value = "phone")
	private String _phone;
	/**
	 * Stored exactly as received; getPassword and the "password" JSON key hand it on unchanged,
	 * and only toString replaces it.
	 */
	@QueryParam(value = "password")
	private String _password;
	@QueryParam(value = "firstName")
	private String _firstName;
	@QueryParam(value = "lastName")
	private String _lastName;
	@QueryParam(value = "sex")
	private String _sex;
	/**
	 * Kept as a String with no date parsing or format check, so whatever format the caller uses is
	 * passed through.
	 */
	@QueryParam(value = "birthDate")
	private String _birthDate;
	@QueryParam(value = "hospitalId")
	private String _hospitalId;
	@QueryParam(value = "departmentValue")
	private String _departmentValue;
	/**
	 * Like licenceUpdateFlg, this flag is a String, not a boolean, and the class does not restrict
	 * its values.
	 */
	@QueryParam(value = "inviteFlg")
	private String _inviteFlg;
	@QueryParam(value = "inviteNo")
	private String _inviteNo;
	@QueryParam(value = "email")
	private String _email;
	/**
	 * Holds a URL string as given; the class neither fetches nor validates it.
	 */
	@QueryParam(value = "licenceUrl")
	private String _licenceUrl;
	@QueryParam(value = "licenceUpdateFlg")
	private String _licenceUpdateFlg;

	@JSONField(name = "mobile")
	public String getMobile() {
		return _mobile;
	}

	@JSONField(name = "mobile")
	public void setMobile(final String mobile) {
		this._mobile = mobile;
	}

	@JSONField(name = "phone")
	public String getPhone() {
		return _phone;
	}

	@JSONField(name = "phone")
	public void setPhone(final String phone) {
		this._phone = phone;
	}

	@JSONField(name = "password")
	public String getPassword() {
		return _password;
	}

	@JSONField(name = "password")
	public void setPassword(final String password) {
		this._password = password;
	}

	@JSONField(name = "firstName")
	public String getFirstName() {
		return _firstName;
	}

	@JSONField(name = "firstName")
	public void setFirstName(final String firstName) {
		this._firstName = firstName;
	}

	@JSONField(name = "lastName")
	public String getLastName() {
		return _lastName;
	}

	@JSONField(name = "lastName")
	public void setLastName(final String lastName) {
		this._lastName = lastName;
	}

	@JSONField(name = "sex")
	public String getSex() {
		return _sex;
	}

	@JSONField(name = "sex")
	public void setSex(final String sex) {
		this._sex = sex;
	}

	@JSONField(name = "birthDate")
	public String getBirthDate() {
		return _birthDate;
	}

	@JSONField(name = "birthDate")
	public void setBirthDate(final String birthDate) {
		this._birthDate = birthDate;
	}

	@JSONField(name = "hospitalId")
	public String getHospitalId() {
		return _hospitalId;
	}

	@JSONField(name = "hospitalId")
	public void setHospitalId(final String hospitalId) {
		this._hospitalId = hospitalId;
	}

	@JSONField(name = "departmentValue")
	public String getDepartmentValue() {
		return _departmentValue;
	}

	@JSONField(name = "departmentValue")
	public void setDepartmentValue(final String departmentValue) {
		this._departmentValue = departmentValue;
	}

	@JSONField(name = "inviteFlg")
	public String getInviteFlg() {
		return _inviteFlg;
	}

	@JSONField(name = "inviteFlg")
	public void setInviteFlg(final String inviteFlg) {
		this._inviteFlg = inviteFlg;
	}

	@JSONField(name = "inviteNo")
	public String getInviteNo() {
		return _inviteNo;
	}

	@JSONField(name = "inviteNo")
	public void setInviteNo(final String inviteNo) {
		this._inviteNo = inviteNo;
	}

	@JSONField(name = "email")
	public String getEmail() {
		return _email;
	}

	@JSONField(name = "email")
	public void setEmail(final String email) {
		this._email = email;
	}

	@JSONField(name = "licenceUrl")
	public String getLicenceUrl() {
		return _licenceUrl;
	}

	@JSONField(name = "licenceUrl")
	public void setLicenceUrl(final String licenceUrl) {
		this._licenceUrl = licenceUrl;
	}

	@JSONField(name = "licenceUpdateFlg")
	public String getLicenceUpdateFlg() {
		return _licenceUpdateFlg;
	}

	@JSONField(name = "licenceUpdateFlg")
	public void setLicenceUpdateFlg(final String licenceUpdateFlg) {
		this._licenceUpdateFlg = licenceUpdateFlg;
	}

	/**
	 * Builds one line naming every field in declaration order, then CommonRequest's fields from
	 * super.toString().
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Masks the password: a null password prints as "null" and any other value prints as
		// "******". For example, password "abc123" appears as "_password=******", so the output
		// shows whether a password was set without showing its text.
		builder.append("AddBasicMeansRequest [_mobile=").append(_mobile)
				.append(", _phone=").append(_phone).append(", _password=")
				.append(_password == null ? null : "******").append(", _firstName=").append(_firstName)
				.append(", _lastName=").append(_lastName).append(", _sex=")
				.append(_sex).append(", _birthDate=").append(_birthDate)
				.append(", _hospitalId=").append(_hospitalId)
				.append(", _departmentValue=").append(_departmentValue)
				.append(", _inviteFlg=").append(_inviteFlg)
				.append(", _inviteNo=").append(_inviteNo).append(", _email=")
				.append(_email).append(", _licenceUrl=").append(_licenceUrl)
				.append(", _licenceUpdateFlg=").append(_licenceUpdateFlg)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}

}
