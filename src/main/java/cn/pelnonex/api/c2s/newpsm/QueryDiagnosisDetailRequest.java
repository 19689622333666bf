/*
 * Request to /psm/queryDiagnosisDetail, sent as POST, keyed by one patient id that goes out as the
 * patientId query parameter and JSON key; it has the same shape as QueryPatientDetailRequest and
 * only the path differs.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/psm/queryDiagnosisDetail")
@AnnotationWrapper(POST.class)
public class QueryDiagnosisDetailRequest extends CommonRequest {

    private static final long serialVersionUID = -9181404862076339930L;

    /**
     * The only field this request adds; it stays null until it is set.
     */
    @QueryParam("patientId")
    private String _patientId;

    @JSONField(name = "patientId")
    public String getPatientId() {
        return _patientId;
    }

    @JSONField(name = "patientId")
    public void setPatientId(String patientId) {
        this._patientId = patientId;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Prints as QueryDiagnosisDetailRequest [patientId=..., <inherited text>].
        builder.append("QueryDiagnosisDetailRequest [patientId=").append(_patientId)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

}
