/*
 * Reply that declares no field of its own, so all it carries comes from CommonResponse; toString
 * wraps the inherited text as AttentionDoctorResponse [...].
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonResponse;

public class AttentionDoctorResponse extends CommonResponse {

    private static final long serialVersionUID = -1872082665712176084L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("AttentionDoctorResponse [").append(super.toString()).append("]");
        return builder.toString();
    }

}
