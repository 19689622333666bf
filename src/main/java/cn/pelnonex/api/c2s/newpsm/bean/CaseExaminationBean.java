/*
 * Groups the user examination entries recorded under one case id, exposed as the JSON keys caseId
 * and userExaminations.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class CaseExaminationBean implements Serializable {

	private static final long serialVersionUID = 9120666072552755141L;
	// 病例 唯一ID
	private String _caseId;
	
	/**
	 * No copy is made on get or set, so the array a caller passes in is the one later returned and
	 * printed.
	 */
	private UserExaminationBean[] _userExaminations;
	@JSONField(name = "caseId")
	public String getCaseId() {
		return _caseId;
	}
	@JSONField(name = "caseId")
	public void setCaseId(String caseId) {
		this._caseId = caseId;
	}
	@JSONField(name = "userExaminations")
	public UserExaminationBean[] getUserExaminations() {
		return _userExaminations;
	}
	@JSONField(name = "userExaminations")
	public void setUserExaminations(UserExaminationBean[] userExaminations) {
		this._userExaminations = userExaminations;
	}
	@Override
	public String toString() {
		// A null array prints as null through Arrays.toString.
		return "CaseExaminationBean [_userExaminations=" + Arrays.toString(_userExaminations)
				+ ", _caseId=" + _caseId + "]";
	}
}
