/*
 * Requests balance changes from /balance/queryBalanceChanges, filtered by an expense type id and a
 * date and paged with since and max. Each of the four values is a String bound to a query
 * parameter and to a JSON key of the same name. None is parsed or bounds-checked, so an absent
 * parameter leaves its field null. The since and max pair has the same shape as in the order
 * queries of this package.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/balance/queryBalanceChanges")
@AnnotationWrapper({POST.class})
public class QueryBalanceChangesRequest extends CommonRequest {

    private static final long serialVersionUID = 3872239528910178856L;
    
    // Paging cursor kept as text; this class enforces no format.
    @QueryParam("since")
    private String _since;
    
    // Page size kept as text, so "20" and "twenty" are both stored as given.
    @QueryParam("max")
    private String _max;
    
    @QueryParam("expensesTypeId")
    private String _expensesTypeId;
    
    // Date filter stored as a raw string; this class does not check its format.
    @QueryParam("date")
    private String _date;

    // A public no-argument constructor lets fastjson instantiate the request before calling the
    // setters.
    public QueryBalanceChangesRequest() {
        super();
    }

    @JSONField(name="since")
    public String getSince() {
        return this._since;
    }

    @JSONField(name="since")
    public void setSince(String since) {
        this._since = since;
    }

    @JSONField(name="max")
    public String getMax() {
        return this._max;
    }

    @JSONField(name="max")
    public void setMax(String max) {
        this._max = max;
    }

    @JSONField(name="expensesTypeId")
    public String getExpensesTypeId() {
        return this._expensesTypeId;
    }

    @JSONField(name="expensesTypeId")
    public void setExpensesTypeId(String expensesTypeId) {
        this._expensesTypeId = expensesTypeId;
    }

    @JSONField(name="date")
    public String getDate() {
        return this._date;
    }

    @JSONField(name="date")
    public void setDate(String date) {
        this._date = date;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The fields are printed in declaration order, then the superclass text, so log lines line
        // up with the parameter list above.
        builder.append("QueryBalanceChangesRequest [_since=").append(_since)
                .append(", _max=").append(_max)
                .append(", _expensesTypeId=").append(_expensesTypeId)
                .append(", _date=").append(_date)
                .append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }

}
