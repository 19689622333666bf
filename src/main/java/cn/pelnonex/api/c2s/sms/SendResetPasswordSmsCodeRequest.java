/*
 * Request bean for sending a password-reset code to a mobile number at
 * /sms/sendResetPasswordSmsCode with POST through AnnotationWrapper. It carries the number and an
 * isVoice flag alongside the CommonRequest fields.
 */
package cn.pelnonex.api.c2s.sms;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/sms/sendResetPasswordSmsCode")
public class SendResetPasswordSmsCodeRequest extends CommonRequest {
    private static final long serialVersionUID = 6660358717854374756L;
    @QueryParam("mobile")
    private String _mobile;
    /**
     * Primitive, so it reads false unless a caller or binder sets it.
     */
    @QueryParam("isVoice")
    private boolean _isVoice;

    public SendResetPasswordSmsCodeRequest() {
    }

    /**
     * The explicit name isVoice overrides the property name voice that fastjson would derive from
     * this getter and its setter.
     */
    @JSONField(name = "isVoice")
    public boolean isVoice() {
        return _isVoice;
    }

    @JSONField(name = "isVoice")
    public void setVoice(boolean isVoice) {
        this._isVoice = isVoice;
    }

    @JSONField(name = "mobile")
    public String getMobile() {
        return _mobile;
    }

    @JSONField(name = "mobile")
    public void setMobile(String mobile) {
        this._mobile = mobile;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SendResetPasswordSmsCodeRequest [mobile=").append(_mobile)
                .append(", isVoice=").append(_isVoice)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }
}
