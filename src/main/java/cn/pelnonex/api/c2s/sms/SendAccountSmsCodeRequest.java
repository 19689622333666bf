/*
 * Request bean asking for an account SMS code to be sent to a mobile number at
 * /sms/sendAccountSmsCode with POST through AnnotationWrapper. A boolean isVoice flag rides along
 * with the number.
 */
package cn.pelnonex.api.c2s.sms;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/sms/sendAccountSmsCode")
public class SendAccountSmsCodeRequest extends CommonRequest {
    private static final long serialVersionUID = 5670655985121719542L;

    @QueryParam("mobile")
    private String _mobile;
    /**
     * Primitive boolean, so it is false unless set; it can never be null.
     */
    @QueryParam("isVoice")
    private boolean _isVoice;

    public SendAccountSmsCodeRequest() {

    }

    /**
     * As a JavaBean pair, isVoice/setVoice would name the property voice; the annotations keep the
     * JSON key as isVoice for both reading and writing.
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
        builder.append("SendAccountSmsCodeRequest [mobile=").append(_mobile)
                .append(", isVoice=").append(_isVoice)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }
}
