/*
 * Reply with nothing beyond CommonResponse; its toString only puts the inherited text inside
 * CancelOrderResponse [...] brackets.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonResponse;

public class CancelOrderResponse extends CommonResponse {

    private static final long serialVersionUID = -2765670983550582840L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("CancelOrderResponse [").append(super.toString()).append("]");
        return builder.toString();
    }

}
