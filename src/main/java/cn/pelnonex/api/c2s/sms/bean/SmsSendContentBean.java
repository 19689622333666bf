/*
 * Mutable holder for the values of an SMS text involving a user and a doctor: user and doctor
 * names, a nickname, a formatted time, an outpatient type name, an operation reason, a plus
 * voucher, both mobile numbers and the user's account id. Every field is a String that starts as
 * null. The setters store whatever they are given, and no method derives one field from another.
 */
package cn.pelnonex.api.c2s.sms.bean;

public class SmsSendContentBean {
	
	private String _userFirstName;
	
	private String _userLastName;
	
	private String _nickName;
	
	private String _doctorFirstName;
	
	private String _doctorLastName;
	
	/**
	 * The time arrives as already formatted text and is never parsed here, so its layout depends
	 * on the caller of setFormatTime.
	 */
	private String _formatTime;
	
	private String _outpatientTypeName;
	
	private String _operateReason;
	
	private String _plusVoucher;
	
	private String _userMobile;
	
	/**
	 * The doctor mobile property is spelled doctorMobie in the field, getter and setter alike, so
	 * reflection-based bean tools see it under that name; renaming only one of the three splits
	 * the property.
	 */
	private String _doctorMobie;
	
	private String _userAccountId;

	public String getUserAccountId() {
		return _userAccountId;
	}

	public void setUserAccountId(String userAccountId) {
		this._userAccountId = userAccountId;
	}

	public String getUserMobile() {
		return _userMobile;
	}

	public void setUserMobile(String userMobile) {
		this._userMobile = userMobile;
	}

	public String getDoctorMobie() {
		return _doctorMobie;
	}

	public void setDoctorMobie(String doctorMobie) {
		this._doctorMobie = doctorMobie;
	}

	public String getUserFirstName() {
		return _userFirstName;
	}

	public void setUserFirstName(String userFirstName) {
		this._userFirstName = userFirstName;
	}

	public String getUserLastName() {
		return _userLastName;
	}

	public void setUserLastName(String userLastName) {
		this._userLastName = userLastName;
	}

	public String getNickName() {
		return _nickName;
	}

	public void setNickName(String nickName) {
		this._nickName = nickName;
	}

	public String getDoctorFirstName() {
		return _doctorFirstName;
	}

	public void setDoctorFirstName(String doctorFirstName) {
		this._doctorFirstName = doctorFirstName;
	}

	public String getDoctorLastName() {
		return _doctorLastName;
	}

	public void setDoctorLastName(String doctorLastName) {
		this._doctorLastName = doctorLastName;
	}

	public String getFormatTime() {
		return _formatTime;
	}

	public void setFormatTime(String formatTime) {
		this._formatTime = formatTime;
	}

	public String getOutpatientTypeName() {
		return _outpatientTypeName;
	}

	public void setOutpatientTypeName(String outpatientTypeName) {
		this._outpatientTypeName = outpatientTypeName;
	}

	public String getOperateReason() {
		return _operateReason;
	}

	public void setOperateReason(String operateReason) {
		this._operateReason = operateReason;
	}

	public String getPlusVoucher() {
		return _plusVoucher;
	}

	public void setPlusVoucher(String plusVoucher) {
		this._plusVoucher = plusVoucher;
	}

	@Override
	public String toString() {
		// StringBuilder.append prints a null field as the text null, so this never fails on unset
		// fields; the output ends with both mobile numbers and the account id, which then appear
		// wherever it is logged.
		StringBuilder builder = new StringBuilder();
		builder.append("SmsSendContentBean [_userFirstName=");
		builder.append(_userFirstName);
		builder.append(", _userLastName=");
		builder.append(_userLastName);
		builder.append(", _nickName=");
		builder.append(_nickName);
		builder.append(", _doctorFirstName=");
		builder.append(_doctorFirstName);
		builder.append(", _doctorLastName=");
		builder.append(_doctorLastName);
		builder.append(", _formatTime=");
		builder.append(_formatTime);
		builder.append(", _outpatientTypeName=");
		builder.append(_outpatientTypeName);
		builder.append(", _operateReason=");
		builder.append(_operateReason);
		builder.append(", _plusVoucher=");
		builder.append(_plusVoucher);
		builder.append(", _userMobile=");
		builder.append(_userMobile);
		builder.append(", _doctorMobie=");
		builder.append(_doctorMobie);
		builder.append(", _userAccountId=");
		builder.append(_userAccountId);
		builder.append("]");
		return builder.toString();
	}
}
