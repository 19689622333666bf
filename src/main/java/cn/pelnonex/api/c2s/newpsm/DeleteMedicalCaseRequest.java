/*
 * Request to the /psm/deleteMedicalCase path, sent as POST, naming a patient's case by patientId
 * and caseId. Both go out as query parameters and map to JSON keys of the same names. Unlike
 * DeleteCaseSubitemRequest it has no subitem type, so no single part of the case is chosen.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/psm/deleteMedicalCase")
@AnnotationWrapper(POST.class)
public class DeleteMedicalCaseRequest extends CommonRequest {

    private static final long serialVersionUID = -3332801023218371614L;

    @QueryParam("patientId")
    private String _patientId;
    @QueryParam("caseId")
    private String _caseId;

    @JSONField(name = "patientId")
    public String getPatientId() {
        return _patientId;
    }

    @JSONField(name = "patientId")
    public void setPatientId(String patientId) {
        this._patientId = patientId;
    }

    @JSONField(name = "caseId")
    public String getCaseId() {
        return _caseId;
    }

    @JSONField(name = "caseId")
    public void setCaseId(String caseId) {
        this._caseId = caseId;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Output looks like DeleteMedicalCaseRequest [patientId=p1, caseId=c1, ...], with the
        // inherited text last.
        builder.append("DeleteMedicalCaseRequest [patientId=").append(_patientId)
                .append(", caseId=").append(_caseId)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

}
