/*
 * Holds a doctor account for fastjson. Contact, review, licence, consult, plus, detail, balance
 * and read-time data go to and from JSON under the annotation names. The doctor id, plus types,
 * licence URLs, password, private mobile and the two scores are excluded from JSON and exist only
 * in Java code and Java serialization. Nested beans, one of them from the bookkeeper package, are
 * stored by reference and are null when absent. toString prints every field but masks the
 * password.
 */
package cn.pelnonex.api.c2s.common.bean;

import cn.pelnonex.api.c2s.bookkeeper.bean.PMDBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DoctorAccountBean implements Serializable {
    private static final long serialVersionUID = -8848190239348295066L;
    private String _accountId;
    /**
     * These two fields have no underscore and are excluded from JSON, so deserialization never
     * fills them.
     */
    private String doctorId;
    private String plusTypes;
    /**
     * Primitive booleans read as false when their key is missing from the JSON.
     */
    private boolean _canSystemPush;
    private MailBean _mail;
    private String _mobile;
    private String _departmentPhone;
    /**
     * Excluded from JSON in both directions, so fastjson never reads or writes it; only
     * setPassword sets it.
     */
    private String _password;
    private String _inviteType;
    private ReviewTypeBean _reviewType;
    private boolean _isNewDoctor;
    private boolean _hasPerfectInfo;
    private LicenceBean _licence;
    
    
    /**
     * Kept out of JSON and not derived from _licence, so callers must set it separately.
     */
    private String _licenceUrls; 
    private PlusBean _plus;
    /**
     * Phone and video consult share the ConsultBean type but are separate references.
     */
    private ConsultBean _phoneConsult;
    private ConsultBean _videoConsult;
    
    private DoctorDetailBean _doctorDetail;
    
	/**
	 * Both scores are strings excluded from JSON; nothing here parses or compares them.
	 */
	private String authorityScore;
	private String sortScore;
	
	/**
	 * Separate from _mobile, which is exchanged as JSON; this one is excluded and only Java code
	 * sets it.
	 */
	private String _privateMobile;
	
	private PMDBean _pmd;

	@JSONField(name="pmd")
	public PMDBean getPmd() {
		return _pmd;
	}

	/**
	 * Stores the given PMDBean by reference, so later changes to that object are visible through
	 * getPmd.
	 */
	@JSONField(name="pmd")
	public void setPmd(PMDBean _pmd) {
		this._pmd = _pmd;
    }
    @JSONField(deserialize = false, serialize = false)
	public String getPrivateMobile() {
		return _privateMobile;
	}
    @JSONField(deserialize = false, serialize = false)
	public void setPrivateMobile(String _privateMobile) {
		this._privateMobile = _privateMobile;
	}
	
    @JSONField(deserialize = false, serialize = false)
	public String getAuthorityScore() {
		return authorityScore;
	}
    @JSONField(deserialize = false, serialize = false)
	public void setAuthorityScore(String authorityScore) {
		this.authorityScore = authorityScore;
	}
    @JSONField(deserialize = false, serialize = false)
	public String getSortScore() {
		return sortScore;
	}
    @JSONField(deserialize = false, serialize = false)
	public void setSortScore(String sortScore) {
		this.sortScore = sortScore;
	}

    @JSONField(deserialize = false, serialize = false)
	public String getLicenceUrls() {
		return _licenceUrls;
	}

    @JSONField(deserialize = false, serialize = false)
	public void setLicenceUrls(String licenceUrls) {
		this._licenceUrls = licenceUrls;
	}

    @JSONField(deserialize = false, serialize = false)
	public String getDoctorId() {
		return doctorId;
	}

    @JSONField(deserialize = false, serialize = false)
	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

    @JSONField(deserialize = false, serialize = false)
	public String getPlusTypes() {
		return plusTypes;
	}

    @JSONField(deserialize = false, serialize = false)
	public void setPlusTypes(String plusTypes) {
		this.plusTypes = plusTypes;
	}

    @JSONField(name="doctorDetail")
	public DoctorDetailBean getDoctorDetail() {
		return _doctorDetail;
	}

    @JSONField(name="doctorDetail")
	public void setDoctorDetail(DoctorDetailBean doctorDetail) {
		this._doctorDetail = doctorDetail;
	}

    /**
     * Identifiers are strings stored without checks, and null is accepted.
     */
    @JSONField(name="accountId")
	public String getAccountId() {
		return _accountId;
	}

    @JSONField(name="accountId")
	public void setAccountId(String _accountId) {
		this._accountId = _accountId;
	}

    @JSONField(name="mail")
	public MailBean getMail() {
		return _mail;
	}

    @JSONField(name="mail")
	public void setMail(MailBean mail) {
		this._mail = mail;
	}

    @JSONField(name="mobile")
	public String getMobile() {
		return _mobile;
	}

    @JSONField(name="mobile")
	public void setMobile(String mobile) {
		this._mobile = mobile;
	}
    
    @JSONField(name="departmentPhone")
	public String getDepartmentPhone() {
		return _departmentPhone;
	}

    @JSONField(name="departmentPhone")
	public void setDepartmentPhone(String _departmentPhone) {
		this._departmentPhone = _departmentPhone;
	}

    @JSONField(deserialize = false, serialize = false)
	public String getPassword() {
		return _password;
	}

    @JSONField(deserialize = false, serialize = false)
	public void setPassword(String password) {
		this._password = password;
	}

    @JSONField(name="inviteType")
	public String getInviteType() {
		return _inviteType;
	}

    @JSONField(name="inviteType")
	public void setInviteType(String inviteType) {
		this._inviteType = inviteType;
	}

    @JSONField(name="reviewType")
	public ReviewTypeBean getReviewType() {
		return _reviewType;
	}

    @JSONField(name="reviewType")
	public void setReviewType(ReviewTypeBean reviewType) {
		this._reviewType = reviewType;
	}

    /**
     * The explicit name keeps the key isNewDoctor; for isNewDoctor and setNewDoctor, fastjson's
     * default key would be newDoctor.
     */
    @JSONField(name="isNewDoctor")
	public boolean isNewDoctor() {
		return _isNewDoctor;
	}

    @JSONField(name="isNewDoctor")
	public void setNewDoctor(boolean isNewDoctor) {
		this._isNewDoctor = isNewDoctor;
	}

    @JSONField(name="hasPerfectInfo")
	public boolean isHasPerfectInfo() {
		return _hasPerfectInfo;
	}

    @JSONField(name="hasPerfectInfo")
	public void setHasPerfectInfo(boolean hasPerfectInfo) {
		this._hasPerfectInfo = hasPerfectInfo;
	}

    @JSONField(name="licence")
	public LicenceBean getLicence() {
		return _licence;
	}

    @JSONField(name="licence")
	public void setLicence(LicenceBean licence) {
		this._licence = licence;
	}

    @JSONField(name="plus")
	public PlusBean getPlus() {
		return _plus;
	}

    @JSONField(name="plus")
	public void setPlus(PlusBean _plus) {
		this._plus = _plus;
	}

    @JSONField(name="phoneConsult")
	public ConsultBean getPhoneConsult() {
		return _phoneConsult;
	}

    @JSONField(name="phoneConsult")
	public void setPhoneConsult(ConsultBean phoneConsult) {
		this._phoneConsult = phoneConsult;
	}

    @JSONField(name="videoConsult")
	public ConsultBean getVideoConsult() {
		return _videoConsult;
	}

    @JSONField(name="videoConsult")
	public void setVideoConsult(ConsultBean videoConsult) {
		this._videoConsult = videoConsult;
	}

    
    /**
     * Declared after the accessors above but handled the same way: balance and last read time are
     * kept as strings and exchanged under their own keys.
     */
    private String _balance;
    private String _lastReadTime;

    /**
     * The balance is not parsed, so any text, including an empty string, is stored as received.
     */
    @JSONField(name="balance")
	public String getBalance() {
		return _balance;
	}

    @JSONField(name="balance")
	public void setBalance(String _balance) {
		this._balance = _balance;
	}

    @JSONField(name="lastReadTime")
	public String getLastReadTime() {
		return _lastReadTime;
	}

    @JSONField(name="lastReadTime")
	public void setLastReadTime(String lastReadTime) {
		this._lastReadTime = lastReadTime;
	}

    /**
     * Defaults to false, so an account whose JSON lacks canSystemPush reads as false.
     */
    @JSONField(name="canSystemPush")
	public boolean isCanSystemPush() {
		return _canSystemPush;
	}

    @JSONField(name="canSystemPush")
	public void setCanSystemPush(boolean canSystemPush) {
		this._canSystemPush = canSystemPush;
	}

	/**
	 * Replaces the password with six asterisks whenever one is set and prints null otherwise, so
	 * the output shows only whether a password exists; every other field, the JSON-excluded ones
	 * included, prints as stored.
	 */
	@Override
	public String toString() {
		return "DoctorAccountBean [_accountId=" + _accountId + ", doctorId="
				+ doctorId + ", plusTypes=" + plusTypes + ", _mail=" + _mail
				+ ", _mobile=" + _mobile + ", _departmentPhone="
				+ _departmentPhone + ", _password=" + (_password == null ? null : "******")
				+ ", _inviteType=" + _inviteType + ", _reviewType="
				+ _reviewType + ", _isNewDoctor=" + _isNewDoctor
				+ ", _hasPerfectInfo=" + _hasPerfectInfo + ", _licence="
				+ _licence + ", _plus=" + _plus + ", _phoneConsult="
				+ _phoneConsult + ", _videoConsult=" + _videoConsult
				+ ", _balance=" + _balance + ", _lastReadTime="
				+ _lastReadTime + ", _canSystemPush=" + _canSystemPush
				+ ", _doctorDetail=" + _doctorDetail + ", _licenceUrls="
				+ _licenceUrls + ", authorityScore=" + authorityScore
				+ ", sortScore=" + sortScore + ", _privateMobile="
				+ _privateMobile + ", _pmd=" + _pmd + "]";
	}
    
}
