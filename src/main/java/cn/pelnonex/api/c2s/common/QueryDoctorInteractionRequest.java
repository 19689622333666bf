/*
 * Request bean posted to /yjy_common/queryDoctorInteraction that carries one doctor identifier,
 * mapped to the "doctorId" query parameter and JSON key.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/***
 * @description
 *     查询医生的互动信息
 *
 */
@Path("/yjy_common/queryDoctorInteraction")
@AnnotationWrapper(POST.class)
public class QueryDoctorInteractionRequest extends CommonRequest {
    private static final long serialVersionUID = -2877351865341412129L;
    
    /**
     * Kept as the string given, with no check for null or format.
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
    
    /**
     * For example, doctorId="4" gives "QueryDoctorInteractionRequest [doctorId=4,", followed
     * directly by the parent's text and "]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryDoctorInteractionRequest [doctorId=")
                .append(_doctorId).append(",").append(super.toString())
                .append("]");
        return builder.toString();
    }
    
}
