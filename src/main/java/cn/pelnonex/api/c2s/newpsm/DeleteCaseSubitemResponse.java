/*
 * Reply that adds no field to CommonResponse; toString prints the inherited text inside
 * DeleteCaseSubitemResponse [...] brackets.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.common.CommonResponse;

public class DeleteCaseSubitemResponse extends CommonResponse {

    private static final long serialVersionUID = 8606986518227412831L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("DeleteCaseSubitemResponse [").append(super.toString()).append("]");
        return builder.toString();
    }

}
