/*
 * Reply with no field of its own beyond CommonResponse; toString shows the inherited text inside
 * DeleteMedicalCaseResponse [...].
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.common.CommonResponse;

public class DeleteMedicalCaseResponse extends CommonResponse {

    private static final long serialVersionUID = 8438801622418779417L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("DeleteMedicalCaseResponse [").append(super.toString()).append("]");
        return builder.toString();
    }

}
