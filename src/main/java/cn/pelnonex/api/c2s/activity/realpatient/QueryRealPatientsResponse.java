/*
 * Carries one RealPatientActivityBean as the payload of a response that otherwise uses
 * CommonResponse's fields. fastjson reads and writes it under the key realPatientActivityBean
 * through the annotated accessors, not under the underscored field name.
 */
package cn.pelnonex.api.c2s.activity.realpatient;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryRealPatientsResponse extends CommonResponse {

    private static final long serialVersionUID = -4023063999441110068L;
    /**
     * Stays null until the setter runs, and toString then prints null for it.
     */
    private RealPatientActivityBean _realPatientActivityBean;

    @JSONField(name="realPatientActivityBean")
    public RealPatientActivityBean getRealPatientActivityBean() {
        return _realPatientActivityBean;
    }

    @JSONField(name="realPatientActivityBean")
    public void setRealPatientActivityBean(RealPatientActivityBean realPatientActivityBean) {
        _realPatientActivityBean = realPatientActivityBean;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Adds super.toString() inside the brackets, so the inherited response fields appear after
        // the payload on one line.
        builder.append("QueryRealPatientsResponse [_realPatientActivityBean=")
            .append(_realPatientActivityBean).append(", ").append(super.toString())
            .append("]");
        return builder.toString();
    }
}
