/*
 * Builds the request for the fetchWechatTicket endpoint, with two strings, uri and app. Each
 * string maps to a JSON property through the fastjson annotations on its accessors and to a query
 * parameter through QueryParam on its field, under the same name both times.
 */
package cn.pelnonex.api.c2s.access;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_access/fetchWechatTicket")
@AnnotationWrapper(POST.class)
public class FetchWechatTicketRequest extends CommonRequest {

    private static final long serialVersionUID = 7030802208296124084L;

    @JSONField(name = "app")
    public String getApp() {
        return _app;
    }

    @JSONField(name = "app")
    public void setApp(final String app) {
        this._app = app;
    }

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
        final StringBuilder builder = new StringBuilder();
        // The parent's toString goes inside the brackets, so inherited request fields show up in
        // the same log line.
        builder.append("FetchWechatTicketRequest [uri=").append(this._uri).append(", app=").append(this._app)
                .append(",").append(super.toString()).append("]");
        return builder.toString();
    }

    @QueryParam("uri")
    private String _uri;

    /**
     * Defaults to "pelnonex" when app is never set; calling setApp(null) clears it to null.
     */
    @QueryParam("app")
    private String _app = "pelnonex";

}
