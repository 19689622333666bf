/*
 * POST request for /yjy_doctor/queryMyPatients with three optional strings: "since", "max" and
 * "groupId". Each is bound to a query parameter by @QueryParam and to a fastjson key by
 * @JSONField, and CommonRequest provides the remaining fields.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryMyPatients")
@AnnotationWrapper(POST.class)
public class QueryMyPatientsRequest extends CommonRequest {

    private static final long serialVersionUID = -5573949723336356087L;

    @QueryParam(value="since")
    private String _since;
    
    @QueryParam(value="max")
    private String _max;
    
    /**
     * A third string beyond since and max; it is null when not set and passed on as is.
     */
    @QueryParam(value="groupId")
    private String _groupId;

    /**
     * This getter sits apart from its setter, but both carry the key "groupId", so fastjson treats
     * them as one property.
     */
    @JSONField(name="groupId")
    public String getGroupId() {
        return _groupId;
    }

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

    @JSONField(name="groupId")
    public void setGroupId(String groupId) {
        this._groupId = groupId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // All three fields print, null ones as "null", before the CommonRequest text.
        builder.append("QueryMyPatientsRequest [since=").append(_since).append(", max=").append(_max).append(", groupId=").append(_groupId).append(",").append(super.toString()).append("]");
        return builder.toString();
    }
    
}
