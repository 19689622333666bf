/*
 * Carries a prompt text and a mobile number. The JSON key for each is set on both the getter and
 * the setter, so reading and writing use the same name.
 */
package cn.pelnonex.api.c2s.pmd;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CallPromptBean implements Serializable {
    
    private static final long serialVersionUID = 5250499028310292841L;
    
    private String _promptDescribe;
    
    private String _promptMobile;

    @JSONField(name = "promptDescribe")
    public String getPromptDescribe() {
        return _promptDescribe;
    }

    @JSONField(name = "promptDescribe")
    public void setPromptDescribe(String promptDescribe) {
        this._promptDescribe = promptDescribe;
    }

    @JSONField(name = "promptMobile")
    public String getPromptMobile() {
        return _promptMobile;
    }

    @JSONField(name = "promptMobile")
    public void setPromptMobile(String promptMobile) {
        this._promptMobile = promptMobile;
    }

    @Override
    public String toString() {
        // Concatenates both fields directly, so a null field shows as the text null.
        return "CallPromptBean [_promptDescribe=" + _promptDescribe
                + ", _promptMobile=" + _promptMobile + "]";
    }
}
