/*
 * Maps one domain type, made of an id, a name, a describe title and an isAll flag, to and from
 * JSON through fastjson, with each key named on the accessors; DoctorDetailBean holds arrays of
 * it.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DomainTypeBean implements Serializable {

	private static final long serialVersionUID = 8341363278231461697L;

	private String _domainTypeId;
	private String _domainTypeName;

	private String _describeTitle;

	private boolean _isAll;

	/**
	 * The explicit name keeps the key "isAll", where the isAll/setAll pair alone would map to
	 * "all"; a missing key leaves the primitive false.
	 */
	@JSONField(name = "isAll")
	public boolean isAll() {
		return _isAll;
	}

	@JSONField(name = "isAll")
	public void setAll(boolean isAll) {
		this._isAll = isAll;
	}

	@JSONField(name = "describeTitle")
	public String getDescribeTitle() {
		return _describeTitle;
	}

	@JSONField(name = "describeTitle")
	public void setDescribeTitle(String describeTitle) {
		this._describeTitle = describeTitle;
	}

	@JSONField(name = "domainTypeId")
	public String getDomainTypeId() {
		return _domainTypeId;
	}

	@JSONField(name = "domainTypeId")
	public void setDomainTypeId(String domainTypeId) {
		this._domainTypeId = domainTypeId;
	}

	@JSONField(name = "domainTypeName")
	public String getDomainTypeName() {
		return _domainTypeName;
	}

	@JSONField(name = "domainTypeName")
	public void setDomainTypeName(String domainTypeName) {
		this._domainTypeName = domainTypeName;
	}

	@Override
	public String toString() {
		return "DomainTypeBean [_domainTypeId=" + _domainTypeId
				+ ", _domainTypeName=" + _domainTypeName + ", _describeTitle="
				+ _describeTitle + ", _isAll=" + _isAll + "]";
	}

}
