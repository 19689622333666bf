/*
 * Reply with no field beyond CommonResponse; its toString wraps the inherited text in
 * InvitationDoctorOpenPmdResponse [...].
 */
package cn.pelnonex.api.c2s.pmd;

import cn.pelnonex.api.common.CommonResponse;

public class InvitationDoctorOpenPmdResponse extends CommonResponse {

    private static final long serialVersionUID = -100287833877272708L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("InvitationDoctorOpenPmdResponse [").append(super.toString()).append("]");
        return builder.toString();
    }

}
