/*
 * Request bean with a source string bound to both the JSON and query name p, and a tokenUserId
 * bound only as a query parameter.
 */
package cn.pelnonex.api.c2s.access;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class TranslateQRCodeRequest extends CommonRequest {

    private static final long serialVersionUID = -8159114682072372766L;

    @JSONField(name = "p")
    public String getSource() {
        return _soure;
    }

    @JSONField(name = "p")
    public void setSource(final String source) {
        this._soure = source;
    }

    /**
     * No setter is declared, so code outside this class can only read this value.
     */
    public String getTokenUserId() {
        return _tokenUserId;
    }

    @QueryParam("p")
    private String _soure;

    @QueryParam("tokenUserId")
    private String _tokenUserId;

}
