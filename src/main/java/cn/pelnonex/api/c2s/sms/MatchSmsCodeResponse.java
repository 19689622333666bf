/*
 * Reply with no field of its own beyond CommonResponse; toString shows the inherited text inside
 * MatchSmsCodeResponse [...].
 */
package cn.pelnonex.api.c2s.sms;

import cn.pelnonex.api.common.CommonResponse;

public class MatchSmsCodeResponse extends CommonResponse {

    private static final long serialVersionUID = 4862331405374978759L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("MatchSmsCodeResponse [").append(super.toString()).append("]");
        return builder.toString();
    }

}
