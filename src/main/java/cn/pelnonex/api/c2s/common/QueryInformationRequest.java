/*
 * Defines the request for the /yjy_common/queryInformation endpoint, marked through
 * AnnotationWrapper with the JAX-RS POST annotation. It names one item by informationId together
 * with a doctorId. Each value sits in a private field bound by @QueryParam to the query parameter
 * of the same name, and exposed through @JSONField accessors under that same JSON key. Neither
 * value is checked or trimmed here.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryInformation")
@AnnotationWrapper(POST.class)
public class QueryInformationRequest extends CommonRequest {
    private static final long serialVersionUID = -1392492554098147425L;

    @JSONField(name = "doctorId")
    public String getDoctorId() {
        return _doctorId;
    }

    @JSONField(name = "doctorId")
    public void setDoctorId(String doctorId) {
        this._doctorId = doctorId;
    }

    @QueryParam("doctorId")
    private String _doctorId;

    @JSONField(name = "informationId")
    public String getInformationId() {
        return _informationId;
    }

    @JSONField(name = "informationId")
    public void setInformationId(String informationId) {
        this._informationId = informationId;
    }

    @QueryParam("informationId")
    private String _informationId;

    /**
     * Lists doctorId then informationId before the parent text, e.g. "QueryInformationRequest
     * [doctorId=7, informationId=null," then the CommonRequest text and "]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryInformationRequest [doctorId=");
        builder.append(_doctorId);
        builder.append(", informationId=");
        builder.append(_informationId);
        builder.append(",");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
