/*
 * Request to /pmd/applyCall, sent as POST, that names the other party of a call by doctorId or
 * userId. Both go out as query parameters and JSON keys of the same names. The class does not
 * check that exactly one is set, so either, both or neither may be sent.
 */
package cn.pelnonex.api.c2s.pmd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/pmd/applyCall")
@AnnotationWrapper(POST.class)
public class ApplyCallRequest extends CommonRequest {

    private static final long serialVersionUID = 7153092950211698374L;

    /**
     * Set when a patient calls a doctor.
     */
    @QueryParam("doctorId")
    private String _doctorId;
    /**
     * Set when a doctor calls a patient.
     */
    @QueryParam("userId")
    private String _userId;

    @JSONField(name = "doctorId")
    public String getDoctorId() {
        return _doctorId;
    }

    @JSONField(name = "doctorId")
    public void setDoctorId(String doctorId) {
        this._doctorId = doctorId;
    }

    @JSONField(name = "userId")
    public String getUserId() {
        return _userId;
    }

    @JSONField(name = "userId")
    public void setUserId(String userId) {
        this._userId = userId;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Both ids are printed, so an unset one shows as null, e.g. ApplyCallRequest [doctorId=d1,
        // userId=null, ...].
        builder.append("ApplyCallRequest [doctorId=").append(_doctorId)
                .append(", userId=").append(_userId)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

}
