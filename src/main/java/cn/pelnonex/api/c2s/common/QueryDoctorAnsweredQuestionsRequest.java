/*
 * Request bean posted to /yjy_common/queryDoctorAnsweredQuestions carrying a doctor identifier
 * plus max and since values, all as strings. @QueryParam binds each field to a query parameter,
 * and its accessors bind it to a JSON key, with the same name in both places. No value is checked
 * or converted here.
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
 *     查看医生已回答过的问题列表
 *
 */
@Path("/yjy_common/queryDoctorAnsweredQuestions")
@AnnotationWrapper(POST.class)
public class QueryDoctorAnsweredQuestionsRequest extends CommonRequest {
    private static final long serialVersionUID = -8848503143332137743L;
    
    @QueryParam("doctorId")
    private String _doctorId;
    /**
     * max and since are plain strings, so numeric text such as "10" passes unchanged and null
     * stays null.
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
    
    /**
     * Field order here is doctorId, max, since, e.g. "QueryDoctorAnsweredQuestionsRequest
     * [doctorId=3, max=10, since=null," then the parent's text and "]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryDoctorAnsweredQuestionsRequest [doctorId=")
                .append(_doctorId).append(", max=").append(_max)
                .append(", since=").append(_since).append(",")
                .append(super.toString()).append("]");
        return builder.toString();
    }
    
}
