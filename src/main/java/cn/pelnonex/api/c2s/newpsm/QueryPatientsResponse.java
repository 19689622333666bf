/*
 * Reply to the patient list query: an array of NewPatientBean under the JSON key patients, the
 * same bean type the single-patient replies use.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.NewPatientBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

/**
 * 查询患者列表回复
 *
 */
public class QueryPatientsResponse extends CommonResponse {

    private static final long serialVersionUID = -2826854987636012136L;
    private NewPatientBean[] _patients;

    @JSONField(name = "patients")
    public NewPatientBean[] getPatients() {
        return _patients;
    }

    @JSONField(name = "patients")
    public void setPatients(final NewPatientBean[] patients) {
        this._patients = patients;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryPatientsResponse [patients=");
        // Arrays.toString lists each patient's text, for example [p1, p2] for two beans, and
        // prints null when the array is unset.
        builder.append(Arrays.toString(_patients));
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
