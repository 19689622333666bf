/*
 * Groups the user case entries that belong to one case id, mapped to the JSON keys caseId and
 * userCases.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class CaseBean implements Serializable {
	private static final long serialVersionUID = -5010081591929861013L;
// 病例唯一ID
	private String _caseId;
	
	/**
	 * Stored and returned as the same array reference; toString lists it element by element and
	 * prints null when it is unset.
	 */
	private UserCaseBean[] _userCases;

	@JSONField(name = "caseId")
	public String getCaseId() {
		return _caseId;
	}
	@JSONField(name = "caseId")
	public void setCaseId(String caseId) {
		this._caseId = caseId;
	}
	@JSONField(name = "userCases")
	public UserCaseBean[] getUserCases() {
		return _userCases;
	}
	@JSONField(name = "userCases")
	public void setUserCases(UserCaseBean[] userCases) {
		this._userCases = userCases;
	}
	@Override
	public String toString() {
		return "CaseBean [_userCases=" + Arrays.toString(_userCases)
				+ ", _caseId=" + _caseId + "]";
	}

}
