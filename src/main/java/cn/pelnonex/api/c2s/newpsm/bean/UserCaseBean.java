/*
 * Describes one user's case record. Its id, a nested CaseTypeBean, the hospital name, remarks and
 * an array of MultiMediaBean attachments travel through JSON. caseId is excluded by fastjson in
 * both directions and is carried only in code.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 患者用户案例对象
 */
public class UserCaseBean implements Serializable {

	/*
	 * @Fields serialVersionUID : 序列化
	 */
	private static final long serialVersionUID = 1085010722868747197L;
	private String _userCaseId;
	/**
	 * Holds the full type object under caseType, whereas UserCaseRequestBean carries only the
	 * caseTypeId string.
	 */
	private CaseTypeBean _caseType;
	private String _hospitalName;
	private String _remarks;
	private MultiMediaBean[] _multiMedias;
	/**
	 * Excluded from JSON, so it reads null after parsing and does not appear in output; set it
	 * with setCaseId before any code relies on it.
	 */
	private String _caseId; // 无需序列化

	@JSONField(serialize = false, deserialize = false)
	public String getCaseId() {
		return _caseId;
	}

	@JSONField(serialize = false, deserialize = false)
	public void setCaseId(String caseId) {
		this._caseId = caseId;
	}

	@JSONField(name = "multiMedias")
	public MultiMediaBean[] getMultiMedias() {
		return _multiMedias;
	}

	@JSONField(name = "multiMedias")
	public void setMultiMedias(MultiMediaBean[] multiMedias) {
		this._multiMedias = multiMedias;
	}

	@JSONField(name = "userCaseId")
	public String getUserCaseId() {
		return _userCaseId;
	}

	@JSONField(name = "userCaseId")
	public void setUserCaseId(String userCaseId) {
		this._userCaseId = userCaseId;
	}

	@JSONField(name = "caseType")
	public CaseTypeBean getCaseType() {
		return _caseType;
	}

	@JSONField(name = "caseType")
	public void setCaseType(CaseTypeBean caseType) {
		this._caseType = caseType;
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
		// Lists caseId as well, so logs show it even though JSON leaves it out.
		return "UserCaseBean [_userCaseId=" + _userCaseId + ", _caseType=" + _caseType + ", _hospitalName=" + _hospitalName + ", _remarks="
				+ _remarks + ", _multiMedias=" + Arrays.toString(_multiMedias) + ", _caseId=" + _caseId + "]";
	}

}
