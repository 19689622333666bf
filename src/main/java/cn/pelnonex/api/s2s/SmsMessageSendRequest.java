/*
 * Request bean for sending one templated SMS between servers, posted to the smsMessageSend path on
 * top of the CommonRequest fields. It holds a template id, a recipient mobile number and an array
 * of fill parameters. Each getter/setter pair carries a @JSONField name equal to the field name
 * without its underscore, so the JSON names are smsTemplateId, recipientMobile and fillParameters.
 */
package cn.pelnonex.api.s2s;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(value = POST.class)
@Path("/s2s_sms/smsMessageSend")
public class SmsMessageSendRequest extends CommonRequest{

    private static final long serialVersionUID = -5250922293826384845L;

    private String _smsTemplateId;

    private String _recipientMobile;

    private String[] _fillParameters;

    @JSONField(name="smsTemplateId")
    public String getSmsTemplateId() {
        return _smsTemplateId;
    }
    @JSONField(name="smsTemplateId")
    public void setSmsTemplateId(String smsTemplateId) {
        this._smsTemplateId = smsTemplateId;
    }

    @JSONField(name="recipientMobile")
    public String getRecipientMobile() {
        return _recipientMobile;
    }
    @JSONField(name="recipientMobile")
    public void setRecipientMobile(String recipientMobile) {
        this._recipientMobile = recipientMobile;
    }

    @JSONField(name="fillParameters")
    public String[] getFillParameters() {
        return _fillParameters;
    }
    @JSONField(name="fillParameters")
    public void setFillParameters(String[] fillParameters) {
        this._fillParameters = fillParameters;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The fill array is expanded with Arrays.toString, and the inherited fields from
        // super.toString() come last inside the brackets.
        builder.append("SmsMessageSendRequest [_recipientMobile=").append(_recipientMobile)
                .append(", _smsTemplateId=").append(_smsTemplateId)
                .append(", _fillParameters=").append(Arrays.toString(_fillParameters)).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }
}
