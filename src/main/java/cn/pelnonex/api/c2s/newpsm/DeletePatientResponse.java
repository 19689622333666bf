/*
 * Adds nothing to CommonResponse; toString only wraps the inherited text as DeletePatientResponse
 * [...].
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.common.CommonResponse;

public class DeletePatientResponse extends CommonResponse {

    private static final long serialVersionUID = 5207602715383977941L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("DeletePatientResponse [").append(super.toString()).append("]");
        return builder.toString();
    }

}
