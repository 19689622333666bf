/*
 * Asks /order/queryPmdOrders for a page of orders using only the max and since paging strings.
 * Each is bound to a query parameter and to a JSON key of the same name. Values are kept as given
 * and stay null when missing.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/order/queryPmdOrders")
@AnnotationWrapper({POST.class})
public class QueryPmdOrdersRequest extends CommonRequest {

    private static final long serialVersionUID = 4574098423022906151L;
    // Page size as text, not parsed here.
    @QueryParam("max")
    private String _max;
    // Paging cursor as text, not parsed here.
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
        // Fields are printed before the superclass text inside the brackets.
        builder.append("QueryPmdOrdersRequest [_max=").append(_max)
                .append(", _since=").append(_since).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }
    
    
}
