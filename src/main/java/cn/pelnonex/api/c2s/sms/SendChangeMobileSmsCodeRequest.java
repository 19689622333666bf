/*
 * Request bean for sending a code during a mobile-number change at /sms/sendChangeMobileSmsCode
 * with POST through AnnotationWrapper. It carries the mobile number, the isVoice flag and a step
 * string. Each value is only held and printed here, and the shared fields come from CommonRequest.
 */
package cn.pelnonex.api.c2s.sms;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/sms/sendChangeMobileSmsCode")
public class SendChangeMobileSmsCodeRequest extends CommonRequest {
    private static final long serialVersionUID = 7338438327584313235L;

    @QueryParam("mobile")
    private String _mobile;
    /**
     * Defaults to false when not set, because it is a primitive.
     */
    @QueryParam("isVoice")
    private boolean _isVoice;
    /**
     * Free text: no set of allowed step values is enforced in this class, and an absent parameter
     * leaves it null.
     */
    @QueryParam("step")
    private String _step;

    public SendChangeMobileSmsCodeRequest() {

    }

    /**
     * The annotation keeps the JSON key isVoice; without it, fastjson would derive voice from
     * isVoice and setVoice.
     */
    @JSONField(name = "isVoice")
    public boolean isVoice() {
        return _isVoice;
    }

    @JSONField(name = "isVoice")
    public void setVoice(boolean isVoice) {
        this._isVoice = isVoice;
    }

    @JSONField(name = "step")
    public String getStep() {
        return _step;
    }

    @JSONField(name = "step")
    public void setStep(String step) {
        this._step = step;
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
        builder.append("SendChangeMobileSmsCodeRequest [mobile=").append(_mobile)
                .append(", isVoice=").append(_isVoice)
                .append(", step=").append(_step)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }
}
