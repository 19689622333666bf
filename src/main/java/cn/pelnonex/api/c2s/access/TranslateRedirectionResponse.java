/*
 * Response whose only own field is a RedirectionBean, bound to the JSON property redirection. Its
 * toString covers just that field.
 */
package cn.pelnonex.api.c2s.access;

import cn.pelnonex.api.c2s.access.bean.RedirectionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class TranslateRedirectionResponse extends CommonResponse {

    private static final long serialVersionUID = 1796576338808896191L;

    @JSONField(name = "redirection")
    public RedirectionBean getRedirection() {
        return _redirection;
    }

    @JSONField(name = "redirection")
    public void setRedirection(final RedirectionBean redirection) {
        this._redirection = redirection;
    }

    @Override
    public String toString() {
        return "TranslateRedirectionResponse [_redirection=" + this._redirection + "]";
    }

    /**
     * Declared protected so subclasses can read or replace the redirection without going through
     * the accessors.
     */
    protected RedirectionBean _redirection;

}
