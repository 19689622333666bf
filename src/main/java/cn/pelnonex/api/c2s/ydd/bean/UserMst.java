/*
 * Holds one user record as a fastjson bean: int id, lastId and score, a Double balance, and
 * strings for contact details, flags, a time, push settings and five reserve slots. Each
 * underscore field has a getter and setter whose @JSONField name is the field name without the
 * underscore. The login response embeds an instance of it, creating an empty one by default.
 * toString prints every field but masks a set password.
 */
package cn.pelnonex.api.c2s.ydd.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UserMst {

	/**
	 * A primitive int, so a missing id reads as 0 and cannot be told apart from an id of 0; the
	 * same holds for _lastId and _score.
	 */
	private int _id;

	private String _mobile;

	private int _lastId;

	/**
	 * Kept exactly as set and returned by getPassword under the JSON key password; only toString
	 * hides it.
	 */
	private String _password;

	private String _mailAddress;

	/**
	 * The Flg fields are strings rather than booleans, so whatever value is set is kept and
	 * returned as is; nothing here limits them to a fixed set.
	 */
	private String _mailTrueFlg;

	private String _superuserFlg;

	/**
	 * A boxed Double, so unlike the int fields it stays null when no balance is given, and
	 * toString prints null in that case.
	 */
	private Double _balance;

	private int _score;

	private String _blacklistFlg;

	private String _blacklistReason;

	/**
	 * Kept as a string, so no date or time format is parsed or enforced here.
	 */
	private String _applyTime;

	/**
	 * The push settings are plain strings that this class passes through without reading or
	 * checking them.
	 */
	private String _doctorPush;

	private String _systemPush;

	private String _reservePush1;

	private String _reservePush2;

	/**
	 * Five reserve strings with generic names, exchanged as reserve1 to reserve5 with no logic
	 * attached to any of them.
	 */
	private String _reserve1;

	private String _reserve2;

	private String _reserve3;

	private String _reserve4;

	private String _reserve5;

	@JSONField(name = "id")
	public int getId() {
		return _id;
	}

	@JSONField(name = "id")
	public void setId(int id) {
		this._id = id;
	}

	@JSONField(name = "mobile")
	public String getMobile() {
		return _mobile;
	}

	@JSONField(name = "mobile")
	public void setMobile(String mobile) {
		this._mobile = mobile;
	}

	@JSONField(name = "lastId")
	public int getLastId() {
		return _lastId;
	}

	@JSONField(name = "lastId")
	public void setLastId(int lastId) {
		this._lastId = lastId;
	}

	@JSONField(name = "password")
	public String getPassword() {
		return _password;
	}

	@JSONField(name = "password")
	public void setPassword(String password) {
		this._password = password;
	}

	@JSONField(name = "mailAddress")
	public String getMailAddress() {
		return _mailAddress;
	}

	@JSONField(name = "mailAddress")
	public void setMailAddress(String mailAddress) {
		this._mailAddress = mailAddress;
	}

	@JSONField(name = "mailTrueFlg")
	public String getMailTrueFlg() {
		return _mailTrueFlg;
	}

	@JSONField(name = "mailTrueFlg")
	public void setMailTrueFlg(String mailTrueFlg) {
		this._mailTrueFlg = mailTrueFlg;
	}

	@JSONField(name = "superuserFlg")
	public String getSuperuserFlg() {
		return _superuserFlg;
	}

	@JSONField(name = "superuserFlg")
	public void setSuperuserFlg(String superuserFlg) {
		this._superuserFlg = superuserFlg;
	}

	@JSONField(name = "balance")
	public Double getBalance() {
		return _balance;
	}

	@JSONField(name = "balance")
	public void setBalance(Double balance) {
		this._balance = balance;
	}

	@JSONField(name = "score")
	public int getScore() {
		return _score;
	}

	@JSONField(name = "score")
	public void setScore(int score) {
		this._score = score;
	}

	@JSONField(name = "blacklistFlg")
	public String getBlacklistFlg() {
		return _blacklistFlg;
	}

	@JSONField(name = "blacklistFlg")
	public void setBlacklistFlg(String blacklistFlg) {
		this._blacklistFlg = blacklistFlg;
	}

	@JSONField(name = "blacklistReason")
	public String getBlacklistReason() {
		return _blacklistReason;
	}

	@JSONField(name = "blacklistReason")
	public void setBlacklistReason(String blacklistReason) {
		this._blacklistReason = blacklistReason;
	}

	@JSONField(name = "applyTime")
	public String getApplyTime() {
		return _applyTime;
	}

	@JSONField(name = "applyTime")
	public void setApplyTime(String applyTime) {
		this._applyTime = applyTime;
	}

	@JSONField(name = "doctorPush")
	public String getDoctorPush() {
		return _doctorPush;
	}

	@JSONField(name = "doctorPush")
	public void setDoctorPush(String doctorPush) {
		this._doctorPush = doctorPush;
	}

	@JSONField(name = "systemPush")
	public String getSystemPush() {
		return _systemPush;
	}

	@JSONField(name = "systemPush")
	public void setSystemPush(String systemPush) {
		this._systemPush = systemPush;
	}

	@JSONField(name = "reservePush1")
	public String getReservePush1() {
		return _reservePush1;
	}

	@JSONField(name = "reservePush1")
	public void setReservePush1(String reservePush1) {
		this._reservePush1 = reservePush1;
	}

	@JSONField(name = "reservePush2")
	public String getReservePush2() {
		return _reservePush2;
	}

	@JSONField(name = "reservePush2")
	public void setReservePush2(String reservePush2) {
		this._reservePush2 = reservePush2;
	}

	@JSONField(name = "reserve1")
	public String getReserve1() {
		return _reserve1;
	}

	@JSONField(name = "reserve1")
	public void setReserve1(String reserve1) {
		this._reserve1 = reserve1;
	}

	@JSONField(name = "reserve2")
	public String getReserve2() {
		return _reserve2;
	}

	@JSONField(name = "reserve2")
	public void setReserve2(String reserve2) {
		this._reserve2 = reserve2;
	}

	@JSONField(name = "reserve3")
	public String getReserve3() {
		return _reserve3;
	}

	@JSONField(name = "reserve3")
	public void setReserve3(String reserve3) {
		this._reserve3 = reserve3;
	}

	@JSONField(name = "reserve4")
	public String getReserve4() {
		return _reserve4;
	}

	@JSONField(name = "reserve4")
	public void setReserve4(String reserve4) {
		this._reserve4 = reserve4;
	}

	@JSONField(name = "reserve5")
	public String getReserve5() {
		return _reserve5;
	}

	@JSONField(name = "reserve5")
	public void setReserve5(String reserve5) {
		this._reserve5 = reserve5;
	}

	/**
	 * Prints all twenty-one fields in declaration order; a set password appears as six asterisks
	 * and a null one as null, so password "x" gives _password=******, while every other value,
	 * balance and the reserve slots included, prints as is.
	 */
	@Override
	public String toString() {
		return "UserMst [_id=" + _id + ", _mobile=" + _mobile + ", _lastId=" + _lastId + ", _password=" + (_password == null ? null : "******") + ", _mailAddress=" + _mailAddress + ", _mailTrueFlg=" + _mailTrueFlg + ", _superuserFlg="
				+ _superuserFlg + ", _balance=" + _balance + ", _score=" + _score + ", _blacklistFlg=" + _blacklistFlg + ", _blacklistReason=" + _blacklistReason + ", _applyTime=" + _applyTime + ", _doctorPush="
				+ _doctorPush + ", _systemPush=" + _systemPush + ", _reservePush1=" + _reservePush1 + ", _reservePush2=" + _reservePush2 + ", _reserve1=" + _reserve1 + ", _reserve2=" + _reserve2 + ", _reserve3="
				+ _reserve3 + ", _reserve4=" + _reserve4 + ", _reserve5=" + _reserve5 + "]";
	}

}
