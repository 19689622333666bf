/*
 * Reply with no field beyond CommonResponse; toString wraps the inherited text as
 * SendResetPasswordSmsCodeResponse [...].
 */
package cn.pelnonex.api.c2s.sms;

import cn.pelnonex.api.common.CommonResponse;

public class SendResetPasswordSmsCodeResponse extends CommonResponse {

    private static final long serialVersionUID = 692607516606024976L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SendResetPasswordSmsCodeResponse [").append(super.toString()).append("]");
        return builder.toString();
    }

}
