/*
 * Request bean for POST /yjy_doctor/doctorAccount carrying a doctor's account data. That data
 * covers mobile and phone, first and last name, password, sex, birth date, hospital and department
 * ids, invite number, email, sms code and register origin, plus two flags. Each field is marked as
 * the query parameter of its own name and is read or written under an identically named JSON key
 * through its annotated getter and setter. toString masks the password and the sms code, so
 * neither secret appears in the printed text.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/doctorAccount")
@AnnotationWrapper({POST.class})
public class DoctorAccountRequest extends CommonRequest {
	private static final long serialVersionUID = -8334852381337592949L;
	// Every text field here starts as null and stays so unless a setter or the mapping fills it.
	@QueryParam("mobile")
    private String _mobile;
    @QueryParam("phone")
    private String _phone;
    @QueryParam("firstName")
    private String _firstName;
    @QueryParam("lastName")
    private String _lastName;
    // The password is held as a plain String, and only toString hides it.
    @QueryParam("password")
    private String _password;
    @QueryParam("sex")
    private String _sex;
    @QueryParam("birthDate")
    private String _birthDate;
    @QueryParam("hospitalId")
    private String _hospitalId;
    @QueryParam("departmentId")
    private String _departmentId;
    @QueryParam("inviteNumber")
    private String _inviteNumber;
    @QueryParam("email")
    private String _email;
    // This flag is a primitive boolean, so with no value supplied it stays false, and a missing
    // flag can't be told apart from an explicit false.
    @QueryParam("hasHeadPicture")
    private boolean _hasHeadPicture;
    // The sms code is kept out of the printed text the same way as the password.
    @QueryParam("smsCode")
    private String _smsCode;
    // The same primitive default of false applies to this flag.
    @QueryParam("hasInvited")
    private boolean _hasInvited;
    @QueryParam("registerOrigin")
    private String _registerOrigin;
    
    
    @JSONField(name="registerOrigin")
	public String getRegisterOrigin() {
        return _registerOrigin;
    }
    
    // Setters here store the value as given, with no checks. Any format rules for fields such as
    // birthDate or sex are therefore left to whoever reads them.
    @JSONField(name="registerOrigin")
	public void setRegisterOrigin(String registerOrigin) {
        this._registerOrigin = registerOrigin;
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
	
	@JSONField(name="sex")
	public String getSex() {
        return _sex;
    }
	
	@JSONField(name="sex")
	public void setSex(String sex) {
        this._sex = sex;
    }
	
	// The getter uses the is-prefix form for a boolean, and the annotation keeps the JSON key as
	// hasHeadPicture.
	@JSONField(name="hasHeadPicture")
    
	public boolean isHasHeadPicture() {
        return _hasHeadPicture;
    }
	
	@JSONField(name="hasHeadPicture")
	public void setHasHeadPicture(boolean hasHeadPicture) {
        this._hasHeadPicture = hasHeadPicture;
    }
	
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
    
	@JSONField(name="smsCode")
    
	public String getSmsCode() {
        return _smsCode;
    }
	
	@JSONField(name="smsCode")
	public void setSmsCode(String smsCode) {
        this._smsCode = smsCode;
    }
    
	@JSONField(name="phone")
    
	public String getPhone() {
        return _phone;
    }
	
	@JSONField(name="phone")
	public void setPhone(String phone) {
        this._phone = phone;
    }
    
	// The birth date is a String, not a date type, so its format is whatever the sender chose.
	@JSONField(name="birthDate")
    
	public String getBirthDate() {
        return _birthDate;
    }
	
	@JSONField(name="birthDate")
	public void setBirthDate(String birthDate) {
        this._birthDate = birthDate;
    }
    
	@JSONField(name="hospitalId")
    
	public String getHospitalId() {
        return _hospitalId;
    }
	
	@JSONField(name="hospitalId")
	public void setHospitalId(String hospitalId) {
        this._hospitalId = hospitalId;
    }
    
	@JSONField(name="departmentId")
    
	public String getDepartmentId() {
        return _departmentId;
    }
	
	@JSONField(name="departmentId")
	public void setDepartmentId(String departmentId) {
        this._departmentId = departmentId;
    }
    
	@JSONField(name="inviteNumber")
    
	public String getInviteNumber() {
        return _inviteNumber;
    }
	
	@JSONField(name="inviteNumber")
	public void setInviteNumber(String inviteNumber) {
        this._inviteNumber = inviteNumber;
    }
    
	@JSONField(name="email")
    
	public String getEmail() {
        return _email;
    }
	
	@JSONField(name="email")
	public void setEmail(String email) {
        this._email = email;
    }
    
	@JSONField(name="hasInvited")
    
	public boolean isHasInvited() {
        return _hasInvited;
    }
	
	@JSONField(name="hasInvited")
	public void setHasInvited(boolean hasInvited) {
        this._hasInvited = hasInvited;
    }

	@Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Labels keep each field's leading underscore. For example, mobile "m1" with nothing else
        // set starts as "DoctorAccountRequest [_mobile=m1, _phone=null, ...".
        builder.append("DoctorAccountRequest [_mobile=");
        builder.append(_mobile);
        builder.append(", _phone=");
        builder.append(_phone);
        builder.append(", _firstName=");
        builder.append(_firstName);
        builder.append(", _lastName=");
        builder.append(_lastName);
        builder.append(", _password=");
        // A set password prints as ******, and an unset one as null, so for example password "abc"
        // never reaches the output. The ternary has type String, so append writes the text "null"
        // for the null branch.
        builder.append(_password == null ? null : "******");
        builder.append(", _sex=");
        builder.append(_sex);
        builder.append(", _birthDate=");
        builder.append(_birthDate);
        builder.append(", _hospitalId=");
        builder.append(_hospitalId);
        builder.append(", _departmentId=");
        builder.append(_departmentId);
        builder.append(", _inviteNumber=");
        builder.append(_inviteNumber);
        builder.append(", _email=");
        builder.append(_email);
        builder.append(", _hasHeadPicture=");
        builder.append(_hasHeadPicture);
        builder.append(", _smsCode=");
        // The sms code is masked the same way, while mobile, phone and email print as given.
        builder.append(_smsCode == null ? null : "******");
        builder.append(", _hasInvited=");
        builder.append(_hasInvited);
        builder.append(", _registerOrigin=");
        builder.append(_registerOrigin);
        // Inherited fields come last, after a comma and space, just before the closing bracket.
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
