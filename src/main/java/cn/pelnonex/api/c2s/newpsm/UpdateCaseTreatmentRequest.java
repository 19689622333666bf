/*
 * Holds the body of a POST to /psm/updateCaseTreatment. The body names a case and a patient, an
 * array of UserTreatmentRequestBean entries, multimedia ids listed for deletion, and the
 * hasHeadMultiMedia flag. Annotated getter/setter pairs let fastjson move each value between its
 * JSON key and a private field. The setters assign references directly, so arrays are shared with
 * the caller. toString lists every field, with array contents expanded, followed by the inherited
 * CommonRequest text.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.UserTreatmentRequestBean;
import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

/**
 * Ties this request type to /psm/updateCaseTreatment and, through AnnotationWrapper, to POST.
 */
@Path("/psm/updateCaseTreatment")
@AnnotationWrapper(value = POST.class)
public class UpdateCaseTreatmentRequest extends CommonRequest {

    private static final long serialVersionUID = -840270448713171607L;

    @JSONField(name = "caseId")
    public String getCaseId() {
        return this._caseId;
    }

    @JSONField(name = "caseId")
    public void setCaseId(final String caseId) {
        this._caseId = caseId;
    }

    /**
     * Both accessors name the key userTreatmentRequests, so the array round-trips under one name.
     */
    @JSONField(name = "userTreatmentRequests")
    public UserTreatmentRequestBean[] getUserTreatmentRequests() {
        return this._userTreatmentRequests;
    }

    @JSONField(name = "userTreatmentRequests")
    public void setUserTreatmentRequests(final UserTreatmentRequestBean[] userTreatmentRequests) {
        this._userTreatmentRequests = userTreatmentRequests;
    }

    @JSONField(name = "patientId")
    public String getPatientId() {
        return this._patientId;
    }

    @JSONField(name = "patientId")
    public void setPatientId(final String patientId) {
        this._patientId = patientId;
    }

    /**
     * The is-getter and has-setter would yield different bean names; the shared annotation keeps
     * both on hasHeadMultiMedia.
     */
    @JSONField(name = "hasHeadMultiMedia")
    public boolean isHeadMultiMedia() {
        return this._hasHeadMultiMedia;
    }

    @JSONField(name = "hasHeadMultiMedia")
    public void setHasHeadMultiMedia(final boolean hasHeadMultiMedia) {
        this._hasHeadMultiMedia = hasHeadMultiMedia;
    }

    @JSONField(name = "deleteMultiMediaIds")
    public String[] getDeleteMultiMediaIds() {
        return this._deleteMultiMediaIds;
    }

    @JSONField(name = "deleteMultiMediaIds")
    public void setDeleteMultiMediaIds(final String[] deleteMultiMediaIds) {
        this._deleteMultiMediaIds = deleteMultiMediaIds;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Both arrays pass through Arrays.toString, so one treatment entry prints as [entry], and
        // an unset array prints as null.
        builder.append("UpdateCaseTreatmentRequest [caseId=").append(this._caseId).append(", userTreatmentRequests=")
                .append(Arrays.toString(this._userTreatmentRequests)).append(", patientId=").append(this._patientId)
                .append(", hasHeadMultiMedia=").append(this._hasHeadMultiMedia).append(", deleteMultiMediaIds=")
                .append(Arrays.toString(this._deleteMultiMediaIds)).append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

    private String _caseId;
    private UserTreatmentRequestBean[] _userTreatmentRequests;
    private String _patientId;
    private boolean _hasHeadMultiMedia;
    /**
     * Null when the body has no deleteMultiMediaIds key.
     */
    private String[] _deleteMultiMediaIds;
}
