/*
 * Request bean for checking an SMS code against a mobile number at /sms/matchSmsCode with POST
 * through AnnotationWrapper. It only carries the two strings and compares nothing itself.
 */
package cn.pelnonex.api.c2s.sms;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/sms/matchSmsCode")
public class MatchSmsCodeRequest extends CommonRequest {
    private static final long serialVersionUID = 845273926477510176L;

    @QueryParam("smsCode")
    private String _smsCode;
    @QueryParam("mobile")
    private String _mobile;

    /**
     * Public no-argument constructor, so reflection-based binders such as fastjson can create an
     * empty instance and then fill its fields.
     */
    public MatchSmsCodeRequest() {
    }

    @JSONField(name = "smsCode")
    public String getSmsCode() {
        return _smsCode;
    }

    @JSONField(name = "smsCode")
    public void setSmsCode(String smsCode) {
        this._smsCode = smsCode;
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
        // Prints mobile before smsCode and puts the inherited CommonRequest text inside the
        // closing bracket.
        final StringBuilder builder = new StringBuilder();
        builder.append("MatchSmsCodeRequest [mobile=").append(_mobile)
                .append(", smsCode=").append(_smsCode)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }
}
