/*
 * Reply that adds no field to CommonResponse; its toString prints the inherited text inside
 * DeleteQuestionAnswerResponse [...] brackets.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonResponse;

public class DeleteQuestionAnswerResponse extends CommonResponse {

    private static final long serialVersionUID = 8941522276725922151L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("DeleteQuestionAnswerResponse [").append(super.toString()).append("]");
        return builder.toString();
    }

}
