/*
 * Holds a healthcare type's id, name and describe title for JSON exchange. fastjson reads and
 * writes each value through the annotated getter and setter, so the JSON keys are the field names
 * without the leading underscore. Every field starts as null, and the setters store whatever
 * string they get, null or empty included, without checks.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class HealthcareTypeBean implements Serializable {

	/**
	 * This is the fixed version id for Java serialization. Changing it makes instances that were
	 * serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 4219945188133313437L;

	private String _healthcareTypeId;

	private String _healthcareTypeName;

	private String _describeTitle;

	/**
	 * Each getter and setter pair carries the same JSON name, so writing and parsing use one key.
	 * Renaming only one of the pair would split the value across two keys.
	 */
	@JSONField(name="healthcareTypeId")
	public String getHealthcareTypeId() {
		return _healthcareTypeId;
	}

	@JSONField(name="healthcareTypeId")
	public void setHealthcareTypeId(String _healthcareTypeId) {
		this._healthcareTypeId = _healthcareTypeId;
	}
	
	@JSONField(name="healthcareTypeName")
	public String getHealthcareTypeName() {
		return _healthcareTypeName;
	}

	@JSONField(name="healthcareTypeName")
	public void setHealthcareTypeName(String _healthcareTypeName) {
		this._healthcareTypeName = _healthcareTypeName;
	}

	@JSONField(name="describeTitle")
	public String getDescribeTitle() {
		return _describeTitle;
	}

	@JSONField(name="describeTitle")
	public void setDescribeTitle(String _describeTitle) {
		this._describeTitle = _describeTitle;
	}

	@Override
	public String toString() {
		return "HealthcareTypeBean [_describeTitle=" + _describeTitle + ", _healthcareTypeId=" + _healthcareTypeId
				+ ", _healthcareTypeName=" + _healthcareTypeName + "]";
	}
}
