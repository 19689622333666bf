/*
 * Response body that carries a patient as a nested PatientBean, plus a separate patientId string,
 * next to the code and message inherited from CommonResponse. fastjson maps each field under the
 * key its annotation names.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.c2s.psm.bean.PatientBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdatePatientResponse extends CommonResponse {
	
	private static final long serialVersionUID = -8532113955229158459L;
	
	private PatientBean _patient;
	private String _patientId;
	
	@JSONField(name = "patient")
	public PatientBean getPatient() {
		return _patient;
	}
	
	@JSONField(name = "patient")
	public void setPatient(PatientBean patient) {
		_patient = patient;
	}
	
	@JSONField(name = "patientId")
	public String getPatientId() {
		return _patientId;
	}
	
	@JSONField(name = "patientId")
	public void setPatientId(String patientId) {
		_patientId = patientId;
	}

	@Override
	public String toString() {
		// _patient is printed through its own toString, so its text nests inside this one, or
		// shows as "null" when unset.
		return "UpdatePatientResponse [_patientId=" + _patientId + ", _patient=" + _patient + ", _code=" + _code + ", _message="
				+ _message + "]";
	}
}
