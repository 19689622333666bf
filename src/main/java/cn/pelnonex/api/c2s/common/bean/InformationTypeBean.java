/*
 * Holds an information type's id, name and describe title as strings. These are exchanged through
 * fastjson under the keys given on each accessor. InformationBean embeds it as its nested
 * informationType object.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class InformationTypeBean implements Serializable {

	private static final long serialVersionUID = -5856684575593748080L;

	private String _informationTypeId;

	private String _informationTypeName;

	/**
	 * The describe title is stored and serialized like the other fields, with no default value. It
	 * stays null until it is set or parsed.
	 */
	private String _describeTitle;

	/**
	 * The key is set on both the getter and the setter, so a rename must change both.
	 */
	@JSONField(name = "describeTitle")
	public String getDescribeTitle() {
		return _describeTitle;
	}

	@JSONField(name = "describeTitle")
	public void setDescribeTitle(String _describeTitle) {
		this._describeTitle = _describeTitle;
	}

	@JSONField(name = "informationTypeId")
	public String getInformationTypeId() {
		return _informationTypeId;
	}

	@JSONField(name = "informationTypeId")
	public void setInformationTypeId(String _informationTypeId) {
		this._informationTypeId = _informationTypeId;
	}

	@JSONField(name = "informationTypeName")
	public String getInformationTypeName() {
		return _informationTypeName;
	}

	@JSONField(name = "informationTypeName")
	public void setInformationTypeName(String _informationTypeName) {
		this._informationTypeName = _informationTypeName;
	}

	@Override
	public String toString() {
		return "InformationTypeBean [_informationTypeId=" + _informationTypeId + ", _informationTypeName="
				+ _informationTypeName + ", _describeTitle=" + _describeTitle + "]";
	}

}
