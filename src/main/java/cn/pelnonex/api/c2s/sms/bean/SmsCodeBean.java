/*
 * Holds one SMS code record: its id, the code text, its send time, and the sendAgain and
 * codeCreateAgain flags, which default to false and change only through their setters.
 */
package cn.pelnonex.api.c2s.sms.bean;

import java.sql.Timestamp;

public class SmsCodeBean {
	
	private String _codeId;
	
	/**
	 * The setter keeps the caller's Timestamp object itself, so later changes to that object show
	 * through getSendTime.
	 */
	private Timestamp _sendTime;
	
	private String _smsCode;
	
	private boolean _sendAgain;
	
	private boolean _codeCreateAgain;

	public String getCodeId() {
		return _codeId;
	}

	public void setCodeId(String codeId) {
		this._codeId = codeId;
	}

	public Timestamp getSendTime() {
		return _sendTime;
	}

	public void setSendTime(Timestamp sendTime) {
		this._sendTime = sendTime;
	}

	public String getSmsCode() {
		return _smsCode;
	}

	public void setSmsCode(String smsCode) {
		this._smsCode = smsCode;
	}

	public boolean isSendAgain() {
		return _sendAgain;
	}

	public void setSendAgain(boolean sendAgain) {
		this._sendAgain = sendAgain;
	}

	public boolean isCodeCreateAgain() {
		return _codeCreateAgain;
	}

	public void setCodeCreateAgain(boolean codeCreateAgain) {
		this._codeCreateAgain = codeCreateAgain;
	}

}
