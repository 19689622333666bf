/*
 * Adds nothing to CommonResponse; toString prints the inherited text inside DeleteMedicineResponse
 * [...] brackets.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonResponse;

public class DeleteMedicineResponse extends CommonResponse {

    private static final long serialVersionUID = -7729883412270542229L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("DeleteMedicineResponse [").append(super.toString()).append("]");
        return builder.toString();
    }

}
