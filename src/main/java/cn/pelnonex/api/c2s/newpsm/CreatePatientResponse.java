/*
 * Reply to patient creation that wraps the created patient as a NewPatientBean under the JSON key
 * patient, next to the CommonResponse fields.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.NewPatientBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class CreatePatientResponse extends CommonResponse {

    private static final long serialVersionUID = 8496580792589680236L;

    private NewPatientBean _patient;

    @JSONField(name = "patient")
    public NewPatientBean getPatient() {
        return _patient;
    }

    @JSONField(name = "patient")
    public void setPatient(final NewPatientBean patient) {
        this._patient = patient;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CreatePatientResponse [patient=");
        // Prints null when no patient was set, so a reply carrying only the common fields still
        // prints.
        builder.append(_patient);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }


}
