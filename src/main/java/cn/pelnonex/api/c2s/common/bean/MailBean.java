/*
 * Holds a mail address, a boolean mail flag and a password. Only the address and flag go through
 * fastjson under mailAddress and mailTrue.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MailBean implements Serializable {

	private static final long serialVersionUID = 4616573159498720037L;
	
	private String _mailAddress;
	
	private boolean _mailTrue;
	
	private String _password;

	/**
	 * With both serialize and deserialize set to false, the password never appears in JSON output
	 * and is never read from JSON input. It can only be set from Java code.
	 */
	@JSONField(serialize=false, deserialize=false)
	public String getPassword() {
		return _password;
	}

	@JSONField(serialize=false, deserialize=false)
	public void setPassword(String _password) {
		this._password = _password;
	}

	@JSONField(name="mailAddress")
	public String getMailAddress() {
		return _mailAddress;
	}

	@JSONField(name="mailAddress")
	public void setMailAddress(String _mailAddress) {
		this._mailAddress = _mailAddress;
	}

	@JSONField(name="mailTrue")
	public boolean isMailTrue() {
		return _mailTrue;
	}

	@JSONField(name="mailTrue")
	public void setMailTrue(boolean _mailTrue) {
		this._mailTrue = _mailTrue;
	}

	@Override
	public String toString() {
		// A non-null password prints as asterisks, and an unset one prints as null.
		return "MailBean [_mailAddress=" + _mailAddress + ", _mailTrue=" + _mailTrue + ", _password=" + (_password == null ? null : "******")
				+ "]";
	}
}
