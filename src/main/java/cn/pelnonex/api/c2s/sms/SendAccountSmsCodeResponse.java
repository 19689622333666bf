/*
 * Reply that adds no field to CommonResponse; toString prints the inherited text wrapped as
 * SendAccountSmsCodeResponse [...].
 */
package cn.pelnonex.api.c2s.sms;

import cn.pelnonex.api.common.CommonResponse;

public class SendAccountSmsCodeResponse extends CommonResponse {

    private static final long serialVersionUID = -6436417032174555028L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SendAccountSmsCodeResponse [").append(super.toString()).append("]");
        return builder.toString();
    }

}
