/*
 * Holds a department's id, name and introduction, which fastjson maps to the keys departmentId,
 * departmentName and introduction through the annotated accessors; the class also supports Java
 * serialization and has no logic beyond storage.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DepartmentBean implements Serializable {
	/**
	 * Keep unchanged so that previously serialized departments still deserialize.
	 */
	private static final long serialVersionUID = 5902727799988861550L;
	private String _departmentId;
	private String _departmentName;
	private String _introduction;

	@JSONField(name = "introduction")
	public String getIntroduction() {
		return _introduction;
	}

	@JSONField(name = "introduction")
	public void setIntroduction(String _introduction) {
		this._introduction = _introduction;
	}

	@JSONField(name = "departmentId")
	public String getDepartmentId() {
		return _departmentId;
	}

	@JSONField(name = "departmentId")
	public void setDepartmentId(String _departmentId) {
		this._departmentId = _departmentId;
	}

	@JSONField(name = "departmentName")
	public String getDepartmentName() {
		return _departmentName;
	}

	@JSONField(name = "departmentName")
	public void setDepartmentName(String _departmentName) {
		this._departmentName = _departmentName;
	}

	/**
	 * Prints all three fields, showing null for any that was never set.
	 */
	@Override
	public String toString() {
		return "DepartmentBean [_departmentId=" + _departmentId
				+ ", _departmentName=" + _departmentName + ", _introduction="
				+ _introduction + "]";
	}

}
