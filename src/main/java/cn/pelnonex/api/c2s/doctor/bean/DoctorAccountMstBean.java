/*
 * Holds one doctor account record as a flat set of properties. These cover identity and contact
 * data, personal details, hospital and department numbers, review and blacklist state, licence
 * data, and settings and prices for text, phone and video consultations. They also cover a group
 * of extra reservation settings, a balance, several timestamps, push settings and spare reserve
 * values. Each property is a private field behind a getter and setter pair whose @JSONField name
 * fixes its JSON key. The class is Serializable with a fixed serialVersionUID and has no logic of
 * its own: nothing validates, converts or links values, and every field starts as null.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.sql.Timestamp;

public class DoctorAccountMstBean implements Serializable {
	private static final long serialVersionUID = -2602575416545324963L;

	/**
	 * The public no-argument constructor lets fastjson create an empty instance and then fill it
	 * through the setters; it sets nothing, so each property stays null until its setter runs.
	 */
	public DoctorAccountMstBean() {
	}

	/**
	 * id and doctorId are boxed Integers, so JSON without these keys leaves them null; code that
	 * unboxes them into int must check for null first or it will throw a NullPointerException.
	 */
	@JSONField(name = "id")
	public Integer getId() {
		return this._id;
	}

	@JSONField(name = "id")
	public void setId(final Integer id) {
		this._id = id;
	}

	@JSONField(name = "doctorId")
	public Integer getDoctorId() {
		return this._doctorId;
	}

	@JSONField(name = "doctorId")
	public void setDoctorId(final Integer doctorId) {
		this._doctorId = doctorId;
	}

	@JSONField(name = "mailAddress")
	public String getMailAddress() {
		return this._mailAddress;
	}

	@JSONField(name = "mailAddress")
	public void setMailAddress(final String mailAddress) {
		this._mailAddress = mailAddress;
	}

	/**
	 * Like every other property ending in Flg, this is a String rather than a boolean; the bean
	 * accepts any text and leaves the meaning of each value to its callers.
	 */
	@JSONField(name = "mailTrueFlg")
	public String getMailTrueFlg() {
		return this._mailTrueFlg;
	}

	@JSONField(name = "mailTrueFlg")
	public void setMailTrueFlg(final String mailTrueFlg) {
		this._mailTrueFlg = mailTrueFlg;
	}

	@JSONField(name = "mobile")
	public String getMobile() {
		return this._mobile;
	}

	@JSONField(name = "mobile")
	public void setMobile(final String mobile) {
		this._mobile = mobile;
	}

	@JSONField(name = "phone")
	public String getPhone() {
		return this._phone;
	}

	@JSONField(name = "phone")
	public void setPhone(final String phone) {
		this._phone = phone;
	}

	@JSONField(name = "password")
	public String getPassword() {
		return this._password;
	}

	@JSONField(name = "password")
	public void setPassword(final String password) {
		this._password = password;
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

	@JSONField(name = "sex")
	public String getSex() {
		return this._sex;
	}

	@JSONField(name = "sex")
	public void setSex(final String sex) {
		this._sex = sex;
	}

	/**
	 * Unlike the Timestamp properties further down, birthDate is a plain String, so no date
	 * parsing or format check happens when it is set or serialized.
	 */
	@JSONField(name = "birthDate")
	public String getBirthDate() {
		return this._birthDate;
	}

	@JSONField(name = "birthDate")
	public void setBirthDate(final String birthDate) {
		this._birthDate = birthDate;
	}

	/**
	 * hospitalId is an Integer here, while UpdateProfessionalRequest carries hospitalId and
	 * departmentId as Strings. Moving a value between the two needs an explicit conversion, and a
	 * non-numeric string cannot be stored here.
	 */
	@JSONField(name = "hospitalId")
	public Integer getHospitalId() {
		return this._hospitalId;
	}

	@JSONField(name = "hospitalId")
	public void setHospitalId(final Integer hospitalId) {
		this._hospitalId = hospitalId;
	}

	@JSONField(name = "departmentValue")
	public Integer getDepartmentValue() {
		return this._departmentValue;
	}

	@JSONField(name = "departmentValue")
	public void setDepartmentValue(final Integer departmentValue) {
		this._departmentValue = departmentValue;
	}

	@JSONField(name = "inviteFlg")
	public String getInviteFlg() {
		return this._inviteFlg;
	}

	@JSONField(name = "inviteFlg")
	public void setInviteFlg(final String inviteFlg) {
		this._inviteFlg = inviteFlg;
	}

	/**
	 * The review and blacklist flags each have a matching free-text reason property, but the bean
	 * does not tie them together: a flag can be set with a null reason, and the reverse.
	 */
	@JSONField(name = "reviewFlg")
	public String getReviewFlg() {
		return this._reviewFlg;
	}

	@JSONField(name = "reviewFlg")
	public void setReviewFlg(final String reviewFlg) {
		this._reviewFlg = reviewFlg;
	}

	@JSONField(name = "blacklistFlg")
	public String getBlacklistFlg() {
		return this._blacklistFlg;
	}

	@JSONField(name = "blacklistFlg")
	public void setBlacklistFlg(final String blacklistFlg) {
		this._blacklistFlg = blacklistFlg;
	}

	@JSONField(name = "reviewReason")
	public String getReviewReason() {
		return this._reviewReason;
	}

	@JSONField(name = "reviewReason")
	public void setReviewReason(final String reviewReason) {
		this._reviewReason = reviewReason;
	}

	@JSONField(name = "blacklistReason")
	public String getBlacklistReason() {
		return this._blacklistReason;
	}

	@JSONField(name = "blacklistReason")
	public void setBlacklistReason(final String blacklistReason) {
		this._blacklistReason = blacklistReason;
	}

	@JSONField(name = "infoFlg")
	public String getInfoFlg() {
		return this._infoFlg;
	}

	@JSONField(name = "infoFlg")
	public void setInfoFlg(final String infoFlg) {
		this._infoFlg = infoFlg;
	}

	/**
	 * The setter keeps the very Timestamp object it is passed. Because Timestamp is mutable, a
	 * later change the caller makes to that object also shows up in this bean, and the same holds
	 * for every Timestamp property here.
	 */
	@JSONField(name = "activationTime")
	public Timestamp getActivationTime() {
		return this._activationTime;
	}

	@JSONField(name = "activationTime")
	public void setActivationTime(final Timestamp activationTime) {
		this._activationTime = activationTime;
	}

	@JSONField(name = "newFlg")
	public String getNewFlg() {
		return this._newFlg;
	}

	@JSONField(name = "newFlg")
	public void setNewFlg(final String newFlg) {
		this._newFlg = newFlg;
	}

	/**
	 * The licence update flag, URL and number are independent Strings; setting one of them never
	 * touches the others.
	 */
	@JSONField(name = "licenceUpdateFlg")
	public String getLicenceUpdateFlg() {
		return this._licenceUpdateFlg;
	}

	@JSONField(name = "licenceUpdateFlg")
	public void setLicenceUpdateFlg(final String licenceUpdateFlg) {
		this._licenceUpdateFlg = licenceUpdateFlg;
	}

	@JSONField(name = "licenceUrl")
	public String getLicenceUrl() {
		return this._licenceUrl;
	}

	@JSONField(name = "licenceUrl")
	public void setLicenceUrl(final String licenceUrl) {
		this._licenceUrl = licenceUrl;
	}

	@JSONField(name = "licenceNum")
	public String getLicenceNum() {
		return this._licenceNum;
	}

	@JSONField(name = "licenceNum")
	public void setLicenceNum(final String licenceNum) {
		this._licenceNum = licenceNum;
	}

	/**
	 * reservationPlus, plusComment, plusCount, plusDays and plusType form one group. plusCount and
	 * plusDays are boxed, so a null value, meaning the key was absent, stays distinct from an
	 * explicit 0.
	 */
	@JSONField(name = "reservationPlus")
	public String getReservationPlus() {
		return this._reservationPlus;
	}

	@JSONField(name = "reservationPlus")
	public void setReservationPlus(final String reservationPlus) {
		this._reservationPlus = reservationPlus;
	}

	@JSONField(name = "plusComment")
	public String getPlusComment() {
		return this._plusComment;
	}

	@JSONField(name = "plusComment")
	public void setPlusComment(final String plusComment) {
		this._plusComment = plusComment;
	}

	@JSONField(name = "plusCount")
	public Integer getPlusCount() {
		return this._plusCount;
	}

	@JSONField(name = "plusCount")
	public void setPlusCount(final Integer plusCount) {
		this._plusCount = plusCount;
	}

	@JSONField(name = "plusDays")
	public Integer getPlusDays() {
		return this._plusDays;
	}

	@JSONField(name = "plusDays")
	public void setPlusDays(final Integer plusDays) {
		this._plusDays = plusDays;
	}

	@JSONField(name = "plusType")
	public String getPlusType() {
		return this._plusType;
	}

	@JSONField(name = "plusType")
	public void setPlusType(final String plusType) {
		this._plusType = plusType;
	}

	/**
	 * Text, phone and video consultations each use the same three properties: a String flag, a
	 * free-text comment and a Double price, all set and read independently.
	 */
	@JSONField(name = "textFlg")
	public String getTextFlg() {
		return this._textFlg;
	}

	@JSONField(name = "textFlg")
	public void setTextFlg(final String textFlg) {
		this._textFlg = textFlg;
	}

	@JSONField(name = "textComment")
	public String getTextComment() {
		return this._textComment;
	}

	@JSONField(name = "textComment")
	public void setTextComment(final String textComment) {
		this._textComment = textComment;
	}

	/**
	 * Prices are binary floating-point Doubles, so a value such as 0.1 is held only approximately
	 * and nothing here rounds it; adding several prices can therefore drift by tiny fractions, and
	 * null means no price was given.
	 */
	@JSONField(name = "textPrice")
	public Double getTextPrice() {
		return this._textPrice;
	}

	@JSONField(name = "textPrice")
	public void setTextPrice(final Double textPrice) {
		this._textPrice = textPrice;
	}

	@JSONField(name = "phoneFlg")
	public String getPhoneFlg() {
		return this._phoneFlg;
	}

	@JSONField(name = "phoneFlg")
	public void setPhoneFlg(final String phoneFlg) {
		this._phoneFlg = phoneFlg;
	}

	@JSONField(name = "phoneComment")
	public String getPhoneComment() {
		return this._phoneComment;
	}

	@JSONField(name = "phoneComment")
	public void setPhoneComment(final String phoneComment) {
		this._phoneComment = phoneComment;
	}

	@JSONField(name = "phonePrice")
	public Double getPhonePrice() {
		return this._phonePrice;
	}

	@JSONField(name = "phonePrice")
	public void setPhonePrice(final Double phonePrice) {
		this._phonePrice = phonePrice;
	}

	@JSONField(name = "videoFlg")
	public String getVideoFlg() {
		return this._videoFlg;
	}

	@JSONField(name = "videoFlg")
	public void setVideoFlg(final String videoFlg) {
		this._videoFlg = videoFlg;
	}

	@JSONField(name = "videoComment")
	public String getVideoComment() {
		return this._videoComment;
	}

	@JSONField(name = "videoComment")
	public void setVideoComment(final String videoComment) {
		this._videoComment = videoComment;
	}

	@JSONField(name = "videoPrice")
	public Double getVideoPrice() {
		return this._videoPrice;
	}

	@JSONField(name = "videoPrice")
	public void setVideoPrice(final Double videoPrice) {
		this._videoPrice = videoPrice;
	}

	/**
	 * The review id and the review and apply times are separate properties; setting a review id
	 * does not fill in reviewTime or applyTime.
	 */
	@JSONField(name = "reviewId")
	public Integer getReviewId() {
		return this._reviewId;
	}

	@JSONField(name = "reviewId")
	public void setReviewId(final Integer reviewId) {
		this._reviewId = reviewId;
	}

	@JSONField(name = "reviewTime")
	public Timestamp getReviewTime() {
		return this._reviewTime;
	}

	@JSONField(name = "reviewTime")
	public void setReviewTime(final Timestamp reviewTime) {
		this._reviewTime = reviewTime;
	}

	@JSONField(name = "applyTime")
	public Timestamp getApplyTime() {
		return this._applyTime;
	}

	@JSONField(name = "applyTime")
	public void setApplyTime(final Timestamp applyTime) {
		this._applyTime = applyTime;
	}

	/**
	 * The balance carries the same floating-point behaviour as the prices, and it is null rather
	 * than 0 when the JSON omits it.
	 */
	@JSONField(name = "balance")
	public Double getBalance() {
		return this._balance;
	}

	@JSONField(name = "balance")
	public void setBalance(final Double balance) {
		this._balance = balance;
	}

	@JSONField(name = "lastReadTime")
	public Timestamp getLastReadTime() {
		return this._lastReadTime;
	}

	@JSONField(name = "lastReadTime")
	public void setLastReadTime(final Timestamp lastReadTime) {
		this._lastReadTime = lastReadTime;
	}

	/**
	 * The push settings are plain Strings, and the bean checks none of their values.
	 */
	@JSONField(name = "systemPush")
	public String getSystemPush() {
		return this._systemPush;
	}

	@JSONField(name = "systemPush")
	public void setSystemPush(final String systemPush) {
		this._systemPush = systemPush;
	}

	@JSONField(name = "reservePush1")
	public String getReservePush1() {
		return this._reservePush1;
	}

	@JSONField(name = "reservePush1")
	public void setReservePush1(final String reservePush1) {
		this._reservePush1 = reservePush1;
	}

	@JSONField(name = "reservePush2")
	public String getReservePush2() {
		return this._reservePush2;
	}

	@JSONField(name = "reservePush2")
	public void setReservePush2(final String reservePush2) {
		this._reservePush2 = reservePush2;
	}

	@JSONField(name = "reservePush3")
	public String getReservePush3() {
		return this._reservePush3;
	}

	@JSONField(name = "reservePush3")
	public void setReservePush3(final String reservePush3) {
		this._reservePush3 = reservePush3;
	}

	/**
	 * The five reserve properties, like the three reservePush ones, are opaque Strings that pass
	 * through JSON unchanged under their own keys.
	 */
	@JSONField(name = "reserve1")
	public String getReserve1() {
		return this._reserve1;
	}

	@JSONField(name = "reserve1")
	public void setReserve1(final String reserve1) {
		this._reserve1 = reserve1;
	}

	@JSONField(name = "reserve2")
	public String getReserve2() {
		return this._reserve2;
	}

	@JSONField(name = "reserve2")
	public void setReserve2(final String reserve2) {
		this._reserve2 = reserve2;
	}

	@JSONField(name = "reserve3")
	public String getReserve3() {
		return this._reserve3;
	}

	@JSONField(name = "reserve3")
	public void setReserve3(final String reserve3) {
		this._reserve3 = reserve3;
	}

	@JSONField(name = "reserve4")
	public String getReserve4() {
		return this._reserve4;
	}

	@JSONField(name = "reserve4")
	public void setReserve4(final String reserve4) {
		this._reserve4 = reserve4;
	}

	@JSONField(name = "reserve5")
	public String getReserve5() {
		return this._reserve5;
	}

	@JSONField(name = "reserve5")
	public void setReserve5(final String reserve5) {
		this._reserve5 = reserve5;
	}

	private Integer _id;

	private Integer _doctorId;

	private String _mailAddress;

	private String _mailTrueFlg;

	private String _mobile;

	private String _phone;

	private String _password;

	private String _firstName;

	private String _lastName;

	private String _sex;

	private String _birthDate;

	private Integer _hospitalId;

	private Integer _departmentValue;

	private String _inviteFlg;

	private String _reviewFlg;

	private String _blacklistFlg;

	private String _reviewReason;

	private String _blacklistReason;

	private String _infoFlg;

	private Timestamp _activationTime;

	private String _newFlg;

	private String _licenceUpdateFlg;

	private String _licenceUrl;

	private String _licenceNum;

	private String _reservationPlus;

	private String _plusComment;

	private Integer _plusCount;

	private Integer _plusDays;

	private String _plusType;

	private String _textFlg;

	private String _textComment;

	private Double _textPrice;

	private String _phoneFlg;

	private String _phoneComment;

	private Double _phonePrice;

	private String _videoFlg;

	private String _videoComment;

	private Double _videoPrice;

	private Integer _reviewId;

	private Timestamp _reviewTime;

	private Timestamp _applyTime;

	private Double _balance;

	private Timestamp _lastReadTime;

	private String _systemPush;

	private String _reservePush1;

	private String _reservePush2;

	private String _reservePush3;

	private String _reserve1;

	private String _reserve2;

	private String _reserve3;

	private String _reserve4;

	private String _reserve5;
}
