/*
 * Holds a hospital's id, name, introduction and sequence as plain strings for JSON transfer
 * through fastjson. Keys come from the JSON names on each accessor, not from the underscored
 * fields. The object is a mutable holder. Nothing is validated, and unset fields stay null and
 * print as null in toString.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class HospitalBean implements Serializable {
	
	private static final long serialVersionUID = 1494962125425651762L;

	private String _hospitalId;

	private String _hospitalName;
	
	private String _introduction;
	
	/**
	 * The sequence is kept as a String rather than a number, so callers get the exact text that
	 * was set or parsed, including leading zeros or non-digits.
	 */
	private String _sequence;
	
	/**
	 * Both accessors name the key "sequence", so serialization and parsing agree on it.
	 */
	@JSONField(name="sequence")
	public String getSequence() {
		return _sequence;
	}

	@JSONField(name="sequence")
	public void setSequence(String _sequence) {
		this._sequence = _sequence;
	}

	@JSONField(name="introduction")
	public String getIntroduction() {
		return this._introduction;
	}

	@JSONField(name="introduction")
	public void setIntroduction(String _introduction) {
		this._introduction = _introduction;
	}

	@JSONField(name="hospitalId")
	public String getHospitalId() {
		return _hospitalId;
	}

	@JSONField(name="hospitalId")
	public void setHospitalId(String _hospitalId) {
		this._hospitalId = _hospitalId;
	}

	@JSONField(name="hospitalName")
	public String getHospitalName() {
		return _hospitalName;
	}

	@JSONField(name="hospitalName")
	public void setHospitalName(String _hospitalName) {
		this._hospitalName = _hospitalName;
	}

	@Override
	public String toString() {
		return "HospitalBean [_hospitalId=" + _hospitalId + ", _hospitalName=" + _hospitalName + ", _introduction="
				+ _introduction + ", _sequence=" + _sequence + "]";
	}
}
