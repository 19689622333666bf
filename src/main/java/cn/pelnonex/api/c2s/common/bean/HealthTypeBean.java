/*
 * Maps a health type's id, name and describe title to and from JSON through fastjson, with each
 * key set by the @JSONField on its getter and setter; beyond the accessors it has only toString.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class HealthTypeBean implements Serializable {

	private static final long serialVersionUID = 6704973849317357076L;

	private String _healthTypeId;
	
	private String _healthTypeName;
	
	private String _describeTitle;

	@JSONField(name = "describeTitle")
	public String getDescribeTitle() {
		return _describeTitle;
	}

	@JSONField(name = "describeTitle")
	public void setDescribeTitle(String describeTitle) {
		this._describeTitle = describeTitle;
	}

	/**
	 * Getter and setter share the key "healthTypeId"; changing only one of them would make output
	 * and input use different keys.
	 */
	@JSONField(name = "healthTypeId")
	public String getHealthTypeId() {
		return _healthTypeId;
	}
	
	@JSONField(name = "healthTypeId")
	public void setHealthTypeId(String healthTypeId) {
		this._healthTypeId = healthTypeId;
	}
	
	@JSONField(name = "healthTypeName")
	public String getHealthTypeName() {
		return _healthTypeName;
	}
	
	@JSONField(name = "healthTypeName")
	public void setHealthTypeName(String healthTypeName) {
		this._healthTypeName = healthTypeName;
	}

	@Override
	public String toString() {
		return "HealthTypeBean [_healthTypeId=" + _healthTypeId
				+ ", _healthTypeName=" + _healthTypeName + ", _describeTitle="
				+ _describeTitle + "]";
	}
}
