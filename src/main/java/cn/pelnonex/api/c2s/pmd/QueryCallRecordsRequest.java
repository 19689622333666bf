/*
 * Request bound by @Path to /pmd/queryCallRecords, with POST wrapped through AnnotationWrapper. It
 * carries a doctor id, a user account id, and max and since values. QueryCallRecordsResponse in
 * the same package holds call records and a hasMore flag.
 */
package cn.pelnonex.api.c2s.pmd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/pmd/queryCallRecords")
@AnnotationWrapper(POST.class)
public class QueryCallRecordsRequest extends CommonRequest {

    private static final long serialVersionUID = 6156086000412019446L;

    @QueryParam("doctorId")
    private String _doctorId;

    @QueryParam("userAccountId")
    private String _userAccountId;

    /**
     * max and since stay strings, with no parsing, default or range check here, so a null or
     * non-numeric value is passed on unchanged.
     */
    @QueryParam("max")
    private String _max;

    @QueryParam("since")
    private String _since;

    @JSONField(name = "doctorId")
    public String getDoctorId() {
        return _doctorId;
    }

    @JSONField(name = "doctorId")
    public void setDoctorId(String doctorId) {
        this._doctorId = doctorId;
    }

    @JSONField(name = "userAccountId")
    public String getUserAccountId() {
        return _userAccountId;
    }

    @JSONField(name = "userAccountId")
    public void setUserAccountId(String userAccountId) {
        _userAccountId = userAccountId;
    }

    @JSONField(name = "max")
    public String getMax() {
        return _max;
    }

    @JSONField(name = "max")
    public void setMax(String max) {
        this._max = max;
    }

    @JSONField(name = "since")
    public String getSince() {
        return _since;
    }

    @JSONField(name = "since")
    public void setSince(String since) {
        this._since = since;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Appends super.toString() after this class's four fields, so the inherited CommonRequest
        // values appear at the end.
        builder.append("QueryCallRecordsRequest [_doctorId=")
                .append(_doctorId).append(", _userAccountId=")
                .append(_userAccountId).append(", _max=").append(_max)
                .append(", _since=").append(_since).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

}
