/*
 * Request for a POST to /psm/queryMedicalCaseDetailByCaseDate that names a patient and a visit
 * date. Both values are bound from query parameters of the same names, and fastjson maps them to
 * the same JSON keys. The date stays a string here; this class neither checks its format nor
 * parses it.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * 按就诊日期查找就诊病历的请求
 *
 */
@Path("/psm/queryMedicalCaseDetailByCaseDate")
@AnnotationWrapper(POST.class)
public class QueryMedicalCaseDetailByCaseDateRequest  extends CommonRequest {

    private static final long serialVersionUID = -8659091064449177151L;
    @QueryParam("patientId")
    private String _patientId;
    /**
     * Paired with patientId to pick a case; the matching reply type holds a single medical case
     * rather than a list.
     */
    @QueryParam("caseDate")
    private String _caseDate;

    @JSONField(name = "patientId")
    public String getPatientId() {
        return _patientId;
    }

    @JSONField(name = "patientId")
    public void setPatientId(final String patientId) {
        this._patientId = patientId;
    }

    @JSONField(name = "caseDate")
    public String getCaseDate() {
        return _caseDate;
    }

    @JSONField(name = "caseDate")
    public void setCaseDate(final String caseDate) {
        this._caseDate = caseDate;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryMedicalCaseDetailByCaseDateRequest [patientId=");
        builder.append(_patientId);
        builder.append(", caseDate=");
        builder.append(_caseDate);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }


}
