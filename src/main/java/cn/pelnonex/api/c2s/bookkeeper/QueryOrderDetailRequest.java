/*
 * Asks /order/queryOrderDetail for one order identified by orderId, which is bound to a query
 * parameter and to the JSON key orderId. The id is a String stored as given, and toString adds it
 * before the superclass text.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/order/queryOrderDetail")
@AnnotationWrapper({POST.class})
public class QueryOrderDetailRequest extends CommonRequest {

    private static final long serialVersionUID = 9083214989512974785L;
    
    // Null when the orderId parameter is missing; no emptiness check is made here.
    @QueryParam("orderId")
    private String _orderId;

    public QueryOrderDetailRequest() {
        super();
    }

    @JSONField(name="orderId")
    public String getOrderId() {
        return this._orderId;
    }

    @JSONField(name="orderId")
    public void setOrderId(String orderId) {
        this._orderId = orderId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the id even when null, since append writes the text null for a null reference.
        builder.append("QueryOrderDetailRequest [_orderId=").append(_orderId)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

}
