/*
 * Reply to a patient detail query that carries one NewPatientBean under the JSON key patient, the
 * same shape as the create-patient reply.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.NewPatientBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 查询患者详细信息的回复
 *
 */
public class QueryPatientDetailResponse extends CommonResponse {

    private static final long serialVersionUID = -2826854987636012136L;
    /**
     * Null when no patient is set, and toString then prints patient=null.
     */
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
        builder.append("QueryPatientDetailResponse [patient=");
        builder.append(_patient);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
