/*
 * Adds nothing to CommonResponse; its toString only places the inherited text inside
 * SendChangeMobileSmsCodeResponse [...].
 */
package cn.pelnonex.api.c2s.sms;

import cn.pelnonex.api.common.CommonResponse;

public class SendChangeMobileSmsCodeResponse extends CommonResponse {

    private static final long serialVersionUID = 1346661989359068718L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SendChangeMobileSmsCodeResponse [").append(super.toString()).append("]");
        return builder.toString();
    }

}
