/*
 * Holds an SMS type id and a voice type id, each paired with a flag for whether that channel is
 * open.
 */
package cn.pelnonex.api.c2s.sms.bean;

public class SmsCarrierOperatorBean {
	
	private String _smsTypeId;
	
	private String _voiceTypeId;
	
	/**
	 * Both flags default to false and are independent of the type ids, so a channel can be open
	 * while its id is still null.
	 */
	private boolean _smsOpen;
	
	private boolean _voiceOpen;
	
	public String getSmsTypeId() {
		return _smsTypeId;
	}

	public void setSmsTypeId(String smsTypeId) {
		this._smsTypeId = smsTypeId;
	}

	public String getVoiceTypeId() {
		return _voiceTypeId;
	}

	public void setVoiceTypeId(String voiceTypeId) {
		this._voiceTypeId = voiceTypeId;
	}

	public boolean isSmsOpen() {
		return _smsOpen;
	}

	public void setSmsOpen(boolean smsOpen) {
		this._smsOpen = smsOpen;
	}

	public boolean isVoiceOpen() {
		return _voiceOpen;
	}

	public void setVoiceOpen(boolean voiceOpen) {
		this._voiceOpen = voiceOpen;
	}

}
