/*
 * Posts to /yjy_common/cancelOrder the id of an order together with a free-text reason for
 * cancelling it. Each value carries a JSON key on its accessors and a query parameter on its
 * field, both with the same name. A renamed key must change in both places to keep the JSON and
 * query-string forms in step.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/cancelOrder")
@AnnotationWrapper(POST.class)
public class CancelOrderRequest extends CommonRequest {

    private static final long serialVersionUID = 1220961188861594656L;

    public CancelOrderRequest() {
        super();
    }

    @JSONField(name = "cancelReason")
    public String getCancelReason() {
        return this._cancelReason;
    }

    @JSONField(name = "cancelReason")
    public void setCancelReason(final String cancelReason) {
        this._cancelReason = cancelReason;
    }

    @JSONField(name = "orderId")
    public String getOrderId() {
        return this._orderId;
    }

    @JSONField(name = "orderId")
    public void setOrderId(final String orderId) {
        this._orderId = orderId;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("CancelOrderRequest [orderId=").append(_orderId).append(", cancelReason=").append(_cancelReason)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

    /**
     * Both Strings are null when the matching parameter or key is absent; nothing here checks for
     * empty text.
     */
    @QueryParam("cancelReason")
    private String _cancelReason;
    @QueryParam("orderId")
    private String _orderId;
}
