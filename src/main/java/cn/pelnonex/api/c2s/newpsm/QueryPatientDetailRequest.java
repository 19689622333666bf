/*
 * Request to /psm/queryPatientDetail, sent as POST, whose single parameter is the patient id, sent
 * under the patientId query and JSON name.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/psm/queryPatientDetail")
@AnnotationWrapper(POST.class)
public class QueryPatientDetailRequest extends CommonRequest {

    private static final long serialVersionUID = 8913882674936630941L;

    /**
     * Left null unless setPatientId runs; nothing here rejects an empty or null id.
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
        // Prints as QueryPatientDetailRequest [patientId=..., <inherited text>], so an unset id
        // shows as null.
        builder.append("QueryPatientDetailRequest [patientId=").append(_patientId)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

}
