/*
 * Asks /order/queryHistoryPmdOrders for a page of past orders. The page is set by the max and
 * since strings, which are bound to query parameters and mirrored as JSON keys. Neither value is
 * parsed or range-checked here, and toString prints both before the superclass text.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/order/queryHistoryPmdOrders")
@AnnotationWrapper({POST.class})
public class QueryHistoryPmdOrdersRequest extends CommonRequest {

    private static final long serialVersionUID = -1330769545048921409L;
    // Page size as text; null when the parameter is not sent.
    @QueryParam("max")
    private String _max;
    // Paging cursor as text; null when the parameter is not sent.
    @QueryParam("since")
    private String _since;

    @JSONField(name="max")
    public String getMax() {
        return _max;
    }

    @JSONField(name="max")
    public void setMax(String max) {
        this._max = max;
    }

    @JSONField(name="since")
    public String getSince() {
        return _since;
    }

    @JSONField(name="since")
    public void setSince(String since) {
        this._since = since;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed label is QueryPmdOrdersRequest, so log lines from this class read the same
        // as those from that class.
        builder.append("QueryPmdOrdersRequest [_max=").append(_max)
                .append(", _since=").append(_since).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }
    
    
}
