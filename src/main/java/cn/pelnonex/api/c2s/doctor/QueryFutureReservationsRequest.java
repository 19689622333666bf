/*
 * POST request for /yjy_doctor/queryFutureReservations. Its "since" and "max" strings are bound to
 * query parameters by @QueryParam and named for fastjson by @JSONField, and everything else is
 * inherited from CommonRequest.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryFutureReservations")
@AnnotationWrapper(POST.class)
public class QueryFutureReservationsRequest extends CommonRequest {

    private static final long serialVersionUID = 970455597810866074L;
    
    /**
     * Free text; this class applies no format or numeric check.
     */
    @QueryParam(value="since")
    private String _since;
    
    /**
     * Handled the same way as since, and null when never set.
     */
    @QueryParam(value="max")
    private String _max;

    @JSONField(name="since")
    public String getSince() {
        return _since;
    }

    @JSONField(name="since")
    public void setSince(String since) {
        this._since = since;
    }

    @JSONField(name="max")
    public String getMax() {
        return _max;
    }

    @JSONField(name="max")
    public void setMax(String max) {
        this._max = max;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Lists since and max ahead of the CommonRequest text.
        builder.append("QueryFutureReservationsRequest [since=").append(_since).append(", max=").append(_max).append(",").append(super.toString()).append("]");
        return builder.toString();
    }
    
}
