/*
 * Mutable data holder for the values that fill an SMS involving a user and a doctor: names,
 * account ids, mobile numbers, chat ids, an order number, start and end times, a formatted
 * duration and a month. It has no constructor logic or validation. Each field is null until its
 * setter is called, and setters store null or empty values unchanged. Callers fill it through the
 * setters and read it back through the getters, and toString is the only method that combines
 * fields.
 */
package cn.pelnonex.api.c2s.sms.bean;

public class PMDSmsSendContentBean {
	/**
	 * User and doctor details come in parallel pairs (first and last name, account id, mobile,
	 * chat id), and nothing checks that both sides of a pair are filled.
	 */
	private String _userFirstName;
	
	private String _userLastName;
	
	private String _doctorFirstName;
	
	private String _doctorLastName;
	
	private String _userAccountId;
	
	private String _doctorAccountId;
	
	private String _userMobile;
	
	private String _doctorMobile;
	
	/**
	 * Start and end times, the duration and the month are held as already formatted strings that
	 * the bean never parses or compares, so their format is set by whoever fills them.
	 */
	private String _startTime;
	
	private String _orderNumber;
	
	private String _endTime;
	
	private String _formatDuration;
	
	private String _month;
	
	private String _userChatId;
	
	private String _doctorChatId;

	public String getUserChatId() {
		return _userChatId;
	}

	public void setUserChatId(String userChatId) {
		this._userChatId = userChatId;
	}

	public String getDoctorChatId() {
		return _doctorChatId;
	}

	public void setDoctorChatId(String doctorChatId) {
		this._doctorChatId = doctorChatId;
	}

	public String getMonth() {
		return _month;
	}

	public void setMonth(String month) {
		this._month = month;
	}

	public String getFormatDuration() {
		return _formatDuration;
	}

	public void setFormatDuration(String formatDuration) {
		this._formatDuration = formatDuration;
	}

	public String getEndTime() {
		return _endTime;
	}

	public void setEndTime(String endTime) {
		this._endTime = endTime;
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

	public String getUserAccountId() {
		return _userAccountId;
	}

	public void setUserAccountId(String userAccountId) {
		this._userAccountId = userAccountId;
	}

	public String getDoctorAccountId() {
		return _doctorAccountId;
	}

	public void setDoctorAccountId(String doctorAccountId) {
		this._doctorAccountId = doctorAccountId;
	}

	public String getUserMobile() {
		return _userMobile;
	}

	public void setUserMobile(String userMobile) {
		this._userMobile = userMobile;
	}

	public String getDoctorMobile() {
		return _doctorMobile;
	}

	public void setDoctorMobile(String doctorMobile) {
		this._doctorMobile = doctorMobile;
	}

	public String getStartTime() {
		return _startTime;
	}

	public void setStartTime(String startTime) {
		this._startTime = startTime;
	}

	public String getOrderNumber() {
		return _orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this._orderNumber = orderNumber;
	}

	@Override
	public String toString() {
		// Concatenation prints every field in declaration order and renders unset fields as the
		// text null, so it never fails on a partly filled bean; the result includes both mobile
		// numbers and account ids, which then appear wherever this string is logged.
		return "PMDSmsSendContentBean [_userFirstName=" + _userFirstName + ", _userLastName=" + _userLastName
				+ ", _doctorFirstName=" + _doctorFirstName + ", _doctorLastName=" + _doctorLastName
				+ ", _userAccountId=" + _userAccountId + ", _doctorAccountId=" + _doctorAccountId + ", _userMobile="
				+ _userMobile + ", _doctorMobile=" + _doctorMobile + ", _startTime=" + _startTime + ", _orderNumber="
				+ _orderNumber + ", _endTime=" + _endTime + ", _formatDuration=" + _formatDuration + ", _month=" + _month
				+ ", _userChatId=" + _userChatId + ", _doctorChatId=" + _doctorChatId + "]";
	}

}
