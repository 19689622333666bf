/*
 * Response bean for the code request tied to wechatId. It adds a hasRegistered flag, written under
 * that JSON key, to the CommonResponse fields.
 */
package cn.pelnonex.api.c2s.sms;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class SendSmsCodeForWeChatBindingResponse extends CommonResponse {
    private static final long serialVersionUID = 52272093648435761L;

    /**
     * Primitive, so it is false until setHasRegistered is called.
     */
    private boolean _hasRegistered;

    @JSONField(name = "hasRegistered")
    public boolean isHasRegistered() {
        return _hasRegistered;
    }

    @JSONField(name = "hasRegistered")
    public void setHasRegistered(boolean hasRegistered) {
        this._hasRegistered = hasRegistered;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // The flag comes first and the inherited response text follows inside the same brackets.
        builder.append("SendSmsCodeForWeChatBindingResponse [hasRegistered=")
                .append(_hasRegistered).append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }
}
