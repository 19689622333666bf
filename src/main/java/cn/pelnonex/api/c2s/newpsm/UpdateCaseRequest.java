/*
 * Holds the body of a POST to /psm/updateCase. The body names a case and a patient, an array of
 * UserCaseRequestBean entries, a list of multimedia ids under a deletion key, and a
 * hasHeadMultiMedia flag. Fastjson maps each JSON key onto a field through the annotated
 * getter/setter pairs, and every setter assigns directly with no checks or copying. toString
 * gathers all fields, expanding array contents, and appends the CommonRequest string.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.UserCaseRequestBean;
import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

/**
 * Binds this type to the /psm/updateCase path, with POST.class supplied through AnnotationWrapper.
 */
@Path("/psm/updateCase")
@AnnotationWrapper(value = POST.class)
public class UpdateCaseRequest extends CommonRequest {

    private static final long serialVersionUID = -6878972662867759339L;

    @JSONField(name = "caseId")
    public String getCaseId() {
        return this._caseId;
    }

    @JSONField(name = "caseId")
    public void setCaseId(final String caseId) {
        this._caseId = caseId;
    }

    @JSONField(name = "deleteMultiMediaIds")
    public String[] getDeleteMultiMediaIds() {
        return this._deleteMultiMediaIds;
    }

    @JSONField(name = "deleteMultiMediaIds")
    public void setDeleteMultiMediaIds(final String[] deleteMultiMediaIds) {
        this._deleteMultiMediaIds = deleteMultiMediaIds;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this request.
     */
    @JSONField(name = "userCaseRequests")
    public UserCaseRequestBean[] getUserCaseRequests() {
        return this._userCaseRequests;
    }

    @JSONField(name = "userCaseRequests")
    public void setUserCaseRequests(final UserCaseRequestBean[] userCaseRequests) {
        this._userCaseRequests = userCaseRequests;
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
     * Without the matching JSONField names, the getter would map to headMultiMedia and the setter
     * to hasHeadMultiMedia, and the two would fall on different keys.
     */
    @JSONField(name = "hasHeadMultiMedia")
    public boolean isHeadMultiMedia() {
        return this._hasHeadMultiMedia;
    }

    @JSONField(name = "hasHeadMultiMedia")
    public void setHasHeadMultiMedia(final boolean hasHeadMultiMedia) {
        this._hasHeadMultiMedia = hasHeadMultiMedia;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Arrays.toString prints each of the two arrays element by element, or as "null" when it
        // is unset.
        builder.append("UpdateCaseRequest [caseId=").append(this._caseId).append(", deleteMultiMediaIds=")
                .append(Arrays.toString(this._deleteMultiMediaIds)).append(", userCaseRequests=")
                .append(Arrays.toString(this._userCaseRequests)).append(", patientId=").append(this._patientId)
                .append(", hasHeadMultiMedia=").append(this._hasHeadMultiMedia).append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }

    private String _caseId;
    private String[] _deleteMultiMediaIds;
    private UserCaseRequestBean[] _userCaseRequests;
    private String _patientId;
    /**
     * Primitive flag that defaults to false.
     */
    private boolean _hasHeadMultiMedia;
}
