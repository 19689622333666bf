/*
 * Request bean posted to /yjy_common/queryDoctorDetail that carries a single doctor identifier as
 * both the "doctorId" query parameter and JSON key.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * @description 
 *     查看医生详情
 *
 */
@Path("/yjy_common/queryDoctorDetail")
@AnnotationWrapper(POST.class)
public class QueryDoctorDetailRequest extends CommonRequest{
    private static final long serialVersionUID = 6335330229955176684L;
    
    /**
     * A string kept as given, and nothing here requires it to be non-null.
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
     * For example, doctorId="8" gives "QueryDoctorDetailRequest [doctorId=8,", with the parent's
     * text and "]" after it.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryDoctorDetailRequest [doctorId=")
                .append(_doctorId).append(",").append(super.toString())
                .append("]");
        return builder.toString();
    }
    
}
