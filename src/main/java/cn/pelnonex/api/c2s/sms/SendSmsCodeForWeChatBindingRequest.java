/*
 * Request bean carrying a mobile number, an isVoice flag and a wechatId. It binds each of them
 * from query parameters or JSON keys of the same names. At class level it declares no path or HTTP
 * method, only the field annotations and the CommonRequest base.
 */
package cn.pelnonex.api.c2s.sms;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class SendSmsCodeForWeChatBindingRequest extends CommonRequest {
    private static final long serialVersionUID = 5777973873229975673L;
    @QueryParam("mobile")
    private String _mobile;
    @QueryParam("isVoice")
    private boolean _isVoice;
    /**
     * Held as an opaque string; no format check happens here, and an absent parameter leaves it
     * null.
     */
    @QueryParam("wechatId")
    private String _wechatId;

    public SendSmsCodeForWeChatBindingRequest() {
    }

    @JSONField(name = "wechatId")
    public String getWechatId() {
        return _wechatId;
    }

    @JSONField(name = "wechatId")
    public void setWechatId(String wechatId) {
        this._wechatId = wechatId;
    }

    /**
     * The annotation fixes the JSON key isVoice, which the is-prefixed getter would otherwise
     * shorten to voice.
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
        builder.append("SendSmsCodeForWeChatBindingRequest [mobile=").append(_mobile)
                .append(", isVoice=").append(_isVoice)
                .append(", wechatId=").append(_wechatId)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }
}
