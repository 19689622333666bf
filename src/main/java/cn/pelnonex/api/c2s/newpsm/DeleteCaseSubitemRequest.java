/*
 * Request to the /psm/deleteCaseSubitem path, sent as POST, naming one part of one medical case of
 * one patient. Patient id, case id and subitem type each go out as a query parameter of the same
 * name and map to the same JSON key. None of them is checked here, so a field that is never set
 * stays null.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/psm/deleteCaseSubitem")
@AnnotationWrapper(POST.class)
public class DeleteCaseSubitemRequest extends CommonRequest {

    private static final long serialVersionUID = -278890086618821674L;

    /**
     * Together with caseId this picks the case; subitemType then picks which part of that case is
     * deleted.
     */
    @QueryParam("patientId")
    private String _patientId;
    @QueryParam("caseId")
    private String _caseId;
    /**
     * Which part of the case goes: MED, EXA, MAL, CAS, TRE or MEM.
     */
    @QueryParam("subitemType")
    private String _subitemType;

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

    @JSONField(name = "subitemType")
    public String getSubitemType() {
        return _subitemType;
    }

    @JSONField(name = "subitemType")
    public void setSubitemType(String subitemType) {
        this._subitemType = subitemType;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Prints the three fields in declaration order, then the inherited text, e.g.
        // DeleteCaseSubitemRequest [patientId=p1, caseId=c1, subitemType=MED, ...].
        builder.append("DeleteCaseSubitemRequest [patientId=").append(_patientId)
                .append(", caseId=").append(_caseId).append(", subitemType=").append(_subitemType)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

}
