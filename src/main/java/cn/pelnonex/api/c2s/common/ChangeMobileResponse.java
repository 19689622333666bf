/*
 * Reply with no field of its own beyond CommonResponse; toString shows the inherited text inside
 * ChangeMobileResponse [...].
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonResponse;

public class ChangeMobileResponse extends CommonResponse {

    private static final long serialVersionUID = -3694891758723939577L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ChangeMobileResponse [").append(super.toString()).append("]");
        return builder.toString();
    }

}
