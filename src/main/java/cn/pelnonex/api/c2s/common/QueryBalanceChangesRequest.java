/*
 * Request bean posted to /yjy_common/queryBalanceChanges that carries two optional string values,
 * since and max. Each is mapped both to a query parameter and to a JSON key of the same name.
 * Values are stored as given, with no parsing or range checking here.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * @description 
 *     查询余额记录列表
 *
 */
@Path("/yjy_common/queryBalanceChanges")
@AnnotationWrapper(POST.class)
public class QueryBalanceChangesRequest extends CommonRequest{
    private static final long serialVersionUID = -1743881200736351769L;
    /**
     * Both values stay strings, so a number such as 20 travels as "20" and a null stays null.
     */
    @QueryParam("since")
    private String _since;
    @QueryParam("max")
    private String _max;
    
    @JSONField(name = "since")
    public String getSince() {
        return _since;
    }
    
    @JSONField(name = "since")
    public void setSince(String since) {
        this._since = since;
    }
    
    @JSONField(name = "max")
    public String getMax() {
        return _max;
    }
    
    @JSONField(name = "max")
    public void setMax(String max) {
        this._max = max;
    }

    /**
     * With since="100" and max="20" this yields "QueryBalanceChangesRequest [since=100, max=20, ",
     * then the parent's text and "]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryBalanceChangesRequest [since=").append(_since)
                .append(", max=").append(_max).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }
    
}
