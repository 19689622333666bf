/*
 * Holds a display name and a list of phone numbers under the JSON keys showName and
 * showPhoneNumbers; toString prints the array's contents through Arrays.toString.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The service's own contact, which the app adds to the phone's address book under this name and
 * numbers.
 */
public class YjyContactsBean implements Serializable {

	private static final long serialVersionUID = 2806351219169253942L;

	private String _showName;
	/**
	 * May be null or hold any number of entries; the getter returns this same array, so changes a
	 * caller makes to it reach this bean.
	 */
	private String[] _showPhoneNumbers;

	@JSONField(name = "showName")
	public String getShowName() {
		return _showName;
	}

	@JSONField(name = "showName")
	public void setShowName(String showName) {
		this._showName = showName;
	}

	@JSONField(name = "showPhoneNumbers")
	public String[] getShowPhoneNumbers() {
		return _showPhoneNumbers;
	}

	@JSONField(name = "showPhoneNumbers")
	public void setShowPhoneNumbers(String[] showPhoneNumbers) {
		this._showPhoneNumbers = showPhoneNumbers;
	}

	@Override
	public String toString() {
		return "YjyContactsBean [_showName=" + _showName + ", _showPhoneNumbers="
				+ Arrays.toString(_showPhoneNumbers) + "]";
	}

}
