/*
 * Carries the client request for the POST endpoint at /yjy/updateConsultOrderMultiMedias. It holds
 * an order id, which can also be bound from the query string, and a head-media flag, which is read
 * and written only through the JSON accessors.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/updateConsultOrderMultiMedias")
@AnnotationWrapper(POST.class)
public class UpdateConsultOrderMultiMediasRequest extends CommonRequest {

	@JSONField(name = "orderId")
    public String getOrderId() {
        return this._orderId;
    }

	@JSONField(name = "orderId")
    public void setOrderId(final String orderId) {
        this._orderId = orderId;
    }

	@JSONField(name = "hasHeadMultiMedia")
    public boolean isHasHeadMultiMedia() {
        return this._hasHeadMultiMedia;
    }

	@JSONField(name = "hasHeadMultiMedia")
    public void setHasHeadMultiMedia(final boolean hasHeadMultiMedia) {
        this._hasHeadMultiMedia = hasHeadMultiMedia;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateConsultOrderMultiMediasRequest [orderId=")
                .append(this._orderId).append(", hasHeadMultiMedia=")
                .append(this._hasHeadMultiMedia).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }
    
    @QueryParam("orderId") private String _orderId;
    private boolean _hasHeadMultiMedia;
    private static final long serialVersionUID = -2005350383460103490L;
}
