/*
 * Request payload for a user case: a case type id, an array of picture index strings, a hospital
 * name and remarks, each read from and written to JSON under the key on its accessors. Unlike
 * UserCaseBean, it refers to the type and images by identifiers rather than by nested objects.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 用户案例请求对象
 */
public class UserCaseRequestBean implements Serializable {

	private static final long serialVersionUID = -4136758052711825347L;
	private String _caseTypeId;
	/**
	 * Indexes are strings kept in the order given; duplicates and an empty array are kept as they
	 * are, and a missing key leaves the field null.
	 */
	private String[] _pictureIndexs;
	private String _hospitalName;
	private String _remarks;

	@JSONField(name = "caseTypeId")
	public String getCaseTypeId() {
		return _caseTypeId;
	}

	@JSONField(name = "caseTypeId")
	public void setCaseTypeId(String caseTypeId) {
		this._caseTypeId = caseTypeId;
	}

	@JSONField(name = "pictureIndexs")
	public String[] getPictureIndexs() {
		return _pictureIndexs;
	}

	@JSONField(name = "pictureIndexs")
	public void setPictureIndexs(String[] pictureIndexs) {
		this._pictureIndexs = pictureIndexs;
	}

	@JSONField(name = "hospitalName")
	public String getHospitalName() {
		return _hospitalName;
	}

	@JSONField(name = "hospitalName")
	public void setHospitalName(String hospitalName) {
		this._hospitalName = hospitalName;
	}

	@JSONField(name = "remarks")
	public String getRemarks() {
		return _remarks;
	}

	@JSONField(name = "remarks")
	public void setRemarks(String remarks) {
		this._remarks = remarks;
	}

	@Override
	public String toString() {
		return "UserCaseRequestBean [_caseTypeId=" + _caseTypeId + ", _pictureIndexs=" + Arrays.toString(_pictureIndexs) + ", _hospitalName="
				+ _hospitalName + ", _remarks=" + _remarks + "]";
	}

}
