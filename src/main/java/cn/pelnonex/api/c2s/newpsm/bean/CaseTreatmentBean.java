/*
 * Carries one case's identifier together with an array of UserTreatmentBean entries, and fastjson
 * annotations on each getter and setter map them to the JSON keys caseId and userTreatments.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 诊疗方案对象
 */
public class CaseTreatmentBean implements Serializable {

	/*
	 * @Fields serialVersionUID : 序列化
	 */

	private static final long serialVersionUID = -3235749251099494233L;
	private String _caseId;
	/**
	 * The setter stores the caller's array and the getter returns that same reference, with no
	 * copy made, so changes to its elements show in the bean.
	 */
	private UserTreatmentBean[] _userTreatments;

	@JSONField(name = "caseId")
	public String getCaseId() {
		return _caseId;
	}

	@JSONField(name = "caseId")
	public void setCaseId(String caseId) {
		_caseId = caseId;
	}

	@JSONField(name = "userTreatments")
	public UserTreatmentBean[] getUserTreatments() {
		return _userTreatments;
	}

	@JSONField(name = "userTreatments")
	public void setUserTreatments(UserTreatmentBean[] usertreatments) {
		this._userTreatments = usertreatments;
	}

	@Override
	public String toString() {
		return "CaseTreatmentBean [_userRreatments=" + Arrays.toString(_userTreatments) + ", _caseId=" + _caseId + "]";
	}

}
