/*
 * Describes one department of a hospital: its own id, the id of the hospital it belongs to, its
 * name and introduction, a completion flag, a sort value, and who created it and when. fastjson
 * maps each value through the matching annotated getter and setter, using the JSON names given
 * there. Every field is an independent, unchecked value that starts as null.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.sql.Timestamp;

public class HospitalDepartmentBean implements Serializable {
	
	private static final long serialVersionUID = 1494962125425651762L;

	/**
	 * The department's own identifier, kept separate from _hospitalId, which holds the owning
	 * hospital's id.
	 */
	private String _id;

	private String _hospitalId;
	
	private String _departmentName;

	private String _introduction;
	
	/**
	 * The completion flag is a String, not a boolean, so whatever text is set or parsed is kept as
	 * is. No values are checked here.
	 */
	private String _completeFlg;
	
	/**
	 * The sort value is stored as text. Comparing two of them as strings gives a different order
	 * from comparing them as numbers, so "10" sorts before "9".
	 */
	private String _sortValue;
	
	/**
	 * This is the only non-String field. Parsed JSON for createTime must be convertible to a
	 * java.sql.Timestamp, and toString prints it in Timestamp's yyyy-mm-dd hh:mm:ss.fffffffff
	 * form.
	 */
	private Timestamp _createTime;
	
	private String _createName;

	
	@JSONField(name="id")
	public String getId() {
		return _id;
	}

	@JSONField(name="id")
	public void setId(String _id) {
		this._id = _id;
	}

	@JSONField(name="hospitalId")
	public String getHospitalId() {
		return _hospitalId;
	}

	@JSONField(name="hospitalId")
	public void setHospitalId(String _hospitalId) {
		this._hospitalId = _hospitalId;
	}

	@JSONField(name="departmentName")
	public String getDepartmentName() {
		return _departmentName;
	}
	
	@JSONField(name="departmentName")
	public void setDepartmentName(String _departmentName) {
		this._departmentName = _departmentName;
	}

	@JSONField(name="introduction")
	public String getIntroduction() {
		return _introduction;
	}

	@JSONField(name="introduction")
	public void setIntroduction(String _introduction) {
		this._introduction = _introduction;
	}

	@JSONField(name="completeFlg")
	public String getCompleteFlg() {
		return _completeFlg;
	}

	@JSONField(name="completeFlg")
	public void setCompleteFlg(String _completeFlg) {
		this._completeFlg = _completeFlg;
	}

	@JSONField(name="sortValue")
	public String getSortValue() {
		return _sortValue;
	}

	@JSONField(name="sortValue")
	public void setSortValue(String _sortValue) {
		this._sortValue = _sortValue;
	}

	@JSONField(name="createTime")
	public Timestamp getCreateTime() {
		return _createTime;
	}

	@JSONField(name="createTime")
	public void setCreateTime(Timestamp _createTime) {
		this._createTime = _createTime;
	}

	@JSONField(name="createName")
	public String getCreateName() {
		return _createName;
	}

	@JSONField(name="createName")
	public void setCreateName(String _createName) {
		this._createName = _createName;
	}

	/**
	 * Prints all eight fields in declaration order. Unset fields appear as the text null.
	 */
	@Override
	public String toString() {
		return "HospitalBean [_id=" + _id + ", _hospitalId=" + _hospitalId + ", _departmentName=" + _departmentName
				+ ", _introduction=" + _introduction + ", _completeFlg=" + _completeFlg + ", _sortValue=" + _sortValue
				+ ", _createTime=" + _createTime + ", _createName=" + _createName + "]";
	}
}
