/*
 * Reply that adds one CallPromptBean, read and written under the JSON key callPrompt, to what
 * CommonResponse carries; toString lists it before the inherited text.
 */
package cn.pelnonex.api.c2s.pmd;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class ApplyCallResponse extends CommonResponse {

    private static final long serialVersionUID = 1922585342192892046L;

    /**
     * Stays null when the reply's JSON has no callPrompt key; toString then prints
     * callPrompt=null.
     */
    private CallPromptBean _callPrompt;

    @JSONField(name = "callPrompt")
    public CallPromptBean getCallPrompt() {
        return _callPrompt;
    }

    @JSONField(name = "callPrompt")
    public void setCallPrompt(CallPromptBean callPrompt) {
        this._callPrompt = callPrompt;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ApplyCallResponse [callPrompt=").append(_callPrompt)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

}
