/*
 * Holds a POST to /psm/updateDiagnosis naming a diagnosis id, a patient id, a custom diagnosis
 * name and a TNM staging id, all as plain strings. Each value is reachable two ways: the
 * getter/setter pairs carry JSONField names for fastjson, and the fields themselves carry
 * QueryParam names. The two sets of names are identical. toString prints the four strings followed
 * by the CommonRequest state.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * Binds this request type to /psm/updateDiagnosis, with POST.class given through
 * AnnotationWrapper.
 */
@Path("/psm/updateDiagnosis")
@AnnotationWrapper(value = POST.class)
public class UpdateDiagnosisRequest extends CommonRequest {
    private static final long serialVersionUID = -8772356622297482979L;

    @JSONField(name = "diagnosisId")
    public String getDiagnosisId() {
        return this._diagnosisId;
    }

    @JSONField(name = "diagnosisId")
    public void setDiagnosisId(String diagnosisId) {
        this._diagnosisId = diagnosisId;
    }

    @JSONField(name = "patientId")
    public String getPatientId() {
        return this._patientId;
    }

    @JSONField(name = "patientId")
    public void setPatientId(final String patientId) {
        this._patientId = patientId;
    }

    @JSONField(name = "customDiagnosisName")
    public String getCustomDiagnosisName() {
        return this._customDiagnosisName;
    }

    @JSONField(name = "customDiagnosisName")
    public void setCustomDiagnosisName(String customDiagnosisName) {
        this._customDiagnosisName = customDiagnosisName;
    }

    @JSONField(name = "tnmStagingId")
    public String getTnmStagingId() {
        return this._tnmStagingId;
    }

    @JSONField(name = "tnmStagingId")
    public void setTnmStagingId(String tnmStagingId) {
        this._tnmStagingId = tnmStagingId;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // There are no arrays here, so each field is appended directly, and an unset one shows as
        // "null".
        builder.append("UpdateDiagnosisRequest [diagnosisId=").append(this._diagnosisId).append(", patientId=")
                .append(this._patientId).append(", customDiagnosisName=").append(this._customDiagnosisName)
                .append(", tnmStagingId=").append(this._tnmStagingId).append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

    /**
     * The query parameter name matches the JSONField name on the accessors, so the same key is
     * used whichever binding fills the field.
     */
    @QueryParam("diagnosisId")
    private String _diagnosisId;

    @QueryParam("patientId")
    private String _patientId;

    @QueryParam("customDiagnosisName")
    private String _customDiagnosisName;

    /**
     * Like the other three fields, this is a string with no default, so it stays null unless a
     * value is bound.
     */
    @QueryParam("tnmStagingId")
    private String _tnmStagingId;
}
