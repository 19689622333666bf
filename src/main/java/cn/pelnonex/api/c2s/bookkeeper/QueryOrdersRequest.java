/*
 * Lists orders through /order/queryOrders, filtered by a service type id and an order status id
 * and paged by max and since. All four are Strings bound to query parameters of the same names and
 * mirrored as JSON keys. Any value is stored as given, and a missing one stays null. toString
 * prints the filters, then the paging values, then the superclass text.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/order/queryOrders")
@AnnotationWrapper({POST.class})
public class QueryOrdersRequest extends CommonRequest {

    private static final long serialVersionUID = -1205883937528850405L;
   
    // Service type filter, stored without checks.
    @QueryParam("serviceTypeId")
    private String _serviceTypeId;

    // Order status filter, stored without checks.
    @QueryParam("orderStatusId")
    private String _orderStatusId;

    // Page size as text, not parsed here.
    @QueryParam("max")
    private String _max;
    
    // Paging cursor as text, not parsed here.
    @QueryParam("since")
    private String _since;

    public QueryOrdersRequest() {
        super();
    }

    @JSONField(name="serviceTypeId")
    public String getServiceTypeId() {
        return this._serviceTypeId;
    }

    // The parameter is named orderTypeId, but it is written to the serviceTypeId field and key.
    @JSONField(name="serviceTypeId")
    public void setServiceTypeId(String orderTypeId) {
        this._serviceTypeId = orderTypeId;
    }

    @JSONField(name="orderStatusId")
    public String getOrderStatusId() {
        return this._orderStatusId;
    }

    @JSONField(name="orderStatusId")
    public void setOrderStatusId(String orderStatusId) {
        this._orderStatusId = orderStatusId;
    }

    @JSONField(name="max")
    public String getMax() {
        return this._max;
    }

    @JSONField(name="max")
    public void setMax(String max) {
        this._max = max;
    }

    @JSONField(name="since")
    public String getSince() {
        return this._since;
    }

    @JSONField(name="since")
    public void setSince(String since) {
        this._since = since;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryOrdersRequest [_serviceTypeId=")
                .append(_serviceTypeId).append(", _orderStatusId=")
                .append(_orderStatusId).append(", _max=").append(_max)
                .append(", _since=").append(_since).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

}
