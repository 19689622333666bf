/*
 * Request bound by @Path to /pmd/invitationDoctorOpenPmd, with POST wrapped through
 * AnnotationWrapper. It carries one doctorId and appends the inherited CommonRequest text in
 * toString.
 */
package cn.pelnonex.api.c2s.pmd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/pmd/invitationDoctorOpenPmd")
@AnnotationWrapper(POST.class)
public class InvitationDoctorOpenPmdRequest extends CommonRequest {

    private static final long serialVersionUID = 1244535854211614846L;

    /**
     * doctorId is a query parameter through the field annotation and a JSON key through the
     * accessor annotations, and both use the same name.
     */
    @QueryParam("doctorId")
    private String _doctorId;

    @JSONField(name = "doctorId")
    public String getDoctorId() {
        return _doctorId;
    }

    @JSONField(name = "doctorId")
    public void setDoctorId(String doctorId) {
        this._doctorId = doctorId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(
                "InvitationDoctorOpenPmdRequest [_doctorId=")
                .append(_doctorId).append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }
}
