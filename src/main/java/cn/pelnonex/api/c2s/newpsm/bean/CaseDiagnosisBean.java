/*
 * Holds one diagnosis attached to a case: a DiagnosisBean from the older psm bean package, a
 * free-text name, a detail id, its TNM staging and the owning patient id. Each value maps to a
 * JSON key of the same name through its JSONField getter and setter pair.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import cn.pelnonex.api.c2s.psm.bean.DiagnosisBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CaseDiagnosisBean implements Serializable {
	private static final long serialVersionUID = -8072602148130353783L;
	private String _customDiagnosisName;
	/**
	 * The JSON key is diagnosisDetialId exactly as written, so any change to the annotation
	 * changes the name clients send and receive.
	 */
	private String _diagnosisDetialId;
	private DiagnosisBean _diagnosis;
	private TnmStagingBean _tnmStaging;	//分期
	private String _patientId;
	@JSONField(name = "patientId")
	public String getPatientId() {
		return _patientId;
	}
	@JSONField(name = "patientId")
	public void setPatientId(String patientId) {
		this._patientId = patientId;
	}
	@JSONField(name = "tnmStaging")
	public TnmStagingBean getTnmStaging() {
		return _tnmStaging;
	}
	@JSONField(name = "tnmStaging")
	public void setTnmStaging(TnmStagingBean tnmStaging) {
		this._tnmStaging = tnmStaging;
	}
	@JSONField(name = "customDiagnosisName")
	public String getCustomDiagnosisName() {
		return _customDiagnosisName;
	}
	@JSONField(name = "customDiagnosisName")
	public void setCustomDiagnosisName(String customDiagnosisName) {
		this._customDiagnosisName = customDiagnosisName;
	}
	@JSONField(name = "diagnosisDetialId")
	public String getDiagnosisDetialId() {
		return _diagnosisDetialId;
	}
	@JSONField(name = "diagnosisDetialId")
	public void setDiagnosisDetialId(String diagnosisDetialId) {
		this._diagnosisDetialId = diagnosisDetialId;
	}
	@JSONField(name = "diagnosis")
	public DiagnosisBean getDiagnosis() {
		return _diagnosis;
	}
	@JSONField(name = "diagnosis")
	public void setDiagnosis(DiagnosisBean diagnosis) {
		this._diagnosis = diagnosis;
	}
	@Override
	public String toString() {
		// Prints the patient id and staging first, in a different order from the field
		// declarations; nested beans print through their own toString.
		return "CaseDiagnosisBean [_patientId=" + _patientId + ", _tnmStaging="
				+ _tnmStaging + ", _customDiagnosisName=" + _customDiagnosisName
				+ ", _diagnosisDetialId=" + _diagnosisDetialId + ", _diagnosis="
				+ _diagnosis + "]";
	}

}
