/*
 * Holds the response to creating a patient: a patient id string and a full PatientBean, alongside
 * the inherited code and message. The two are stored independently, so nothing here keeps the id
 * equal to any id inside the bean.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.c2s.psm.bean.PatientBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class CreatePatientResponse extends CommonResponse {
    private static final long serialVersionUID = 8496580792589680236L;
    private String _patientId;
    private PatientBean _patient;
    
    
    
    @JSONField(name="patientId")
    public String getPatientId() {
        return _patientId;
    }
    
    
    @JSONField(name="patientId")
    public void setPatientId(String _patientId) {
        this._patientId = _patientId;
    }
    
    @JSONField(name="patient")
     public PatientBean getPatient() {
        return _patient;
    }

    @JSONField(name="patient")
     public void setPatient(PatientBean _patient) {
        this._patient = _patient;
    }


    @Override
    public String toString() {
        // The bean is printed through its own toString, and as null when it was never set.
        return "CreatePatientResponse [_patientId=" + _patientId + ", _patient=" + _patient + ", _code=" + _code
                + ", _message=" + _message + "]";
    }
    
    
}
