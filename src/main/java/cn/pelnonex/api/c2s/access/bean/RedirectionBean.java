/*
 * Serializable holder for a single uri string, mapped to the JSON property uri and printed by
 * toString.
 */
package cn.pelnonex.api.c2s.access.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RedirectionBean implements Serializable {

    private static final long serialVersionUID = -4942417915414699230L;

    @JSONField(name = "uri")
    public String getUri() {
        return _uri;
    }

    @JSONField(name = "uri")
    public void setUri(final String uri) {
        this._uri = uri;
    }

    @Override
    public String toString() {
        return "RedirectionBean [uri=" + this._uri + "]";
    }

    private String _uri;
}
