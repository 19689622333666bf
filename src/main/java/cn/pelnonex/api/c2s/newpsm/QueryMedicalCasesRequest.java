/*
 * Request for a POST to /psm/queryMedicalCases carrying patientId, since, max and
 * isClosedInterval. Each is bound from the query parameter of that name and mapped by fastjson to
 * the JSON key of that name. since and max are passed on as text, with no parsing or range check
 * in this class.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * 查找病历记录的请求
 *
 */
@Path("/psm/queryMedicalCases")
@AnnotationWrapper(POST.class)
public class QueryMedicalCasesRequest extends CommonRequest {

    private static final long serialVersionUID = -5047277298231806800L;

    @QueryParam("patientId")
    private String _patientId;
    @QueryParam("since")
    private String _since;
    @QueryParam("max")
    private String _max;
    /**
     * Primitive, so a missing query parameter or JSON key leaves it false.
     */
    @QueryParam("isClosedInterval")
    private boolean _isClosedInterval;

    /**
     * The annotation matters here. Without it, fastjson would name the key closedInterval after
     * the is-getter, while the query parameter is isClosedInterval; with it, both use
     * isClosedInterval.
     */
    @JSONField(name = "isClosedInterval")
    public boolean isClosedInterval() {
        return _isClosedInterval;
    }

    @JSONField(name = "isClosedInterval")
    public void setClosedInterval(final boolean isClosedInterval) {
        this._isClosedInterval = isClosedInterval;
    }

    @JSONField(name = "patientId")
    public String getPatientId() {
        return _patientId;
    }

    @JSONField(name = "patientId")
    public void setPatientId(final String patientId) {
        this._patientId = patientId;
    }

    @JSONField(name = "since")
    public String getSince() {
        return _since;
    }

    @JSONField(name = "since")
    public void setSince(final String since) {
        this._since = since;
    }

    @JSONField(name = "max")
    public String getMax() {
        return _max;
    }

    @JSONField(name = "max")
    public void setMax(final String max) {
        this._max = max;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryMedicalCasesRequest [patientId=");
        builder.append(_patientId);
        builder.append(", since=");
        builder.append(_since);
        builder.append(", max=");
        builder.append(_max);
        builder.append(", isClosedInterval=");
        builder.append(_isClosedInterval);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }


}
