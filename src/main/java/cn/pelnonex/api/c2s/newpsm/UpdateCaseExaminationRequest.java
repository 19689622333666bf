/*
 * Request for a POST to /psm/updateCaseExamination that targets one case of one patient. It
 * carries examination request beans to submit, a flag for a head media item, and the ids of media
 * items to delete. No field is bound with @QueryParam; each is named only through its @JSONField
 * accessors. toString expands both arrays and then appends the CommonRequest text.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.UserExaminationRequestBean;
import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

/**
 * 提交检查指标的信息，请求
 *
 */
@Path("/psm/updateCaseExamination")
@AnnotationWrapper(POST.class)
public class UpdateCaseExaminationRequest  extends CommonRequest {

    private static final long serialVersionUID = 6273661123312303958L;

    private String _caseId;
    private String _patientId;
    /**
     * The accessors hand this array over as it is, with no copy; null when it is absent.
     */
    private UserExaminationRequestBean[] _userExaminationRequests;
    /**
     * Primitive, so it is false when the JSON key is absent.
     */
    private boolean _hasHeadMultiMedia;
    /**
     * Ids kept as strings; toString shows an empty array as [] and an unset one as null.
     */
    private String[] _deleteMultiMediaIds;

    @JSONField(name = "userExaminationRequests")
    public UserExaminationRequestBean[] getUserExaminationRequests() {
        return _userExaminationRequests;
    }

    @JSONField(name = "userExaminationRequests")
    public void setUserExaminationRequests(final UserExaminationRequestBean[] userExaminationRequests) {
        this._userExaminationRequests = userExaminationRequests;
    }

    @JSONField(name = "deleteMultiMediaIds")
    public String[] getDeleteMultiMediaIds() {
        return _deleteMultiMediaIds;
    }

    @JSONField(name = "deleteMultiMediaIds")
    public void setDeleteMultiMediaIds(final String[] deleteMultiMediaIds) {
        this._deleteMultiMediaIds = deleteMultiMediaIds;
    }

    /**
     * The getter name differs from the key. fastjson would derive headMultiMedia from
     * isHeadMultiMedia, so the annotation is what keeps the key hasHeadMultiMedia, matching the
     * setter.
     */
    @JSONField(name = "hasHeadMultiMedia")
    public boolean isHeadMultiMedia() {
        return _hasHeadMultiMedia;
    }

    @JSONField(name = "hasHeadMultiMedia")
    public void setHasHeadMultiMedia(final boolean hasHeadMultiMedia) {
        this._hasHeadMultiMedia = hasHeadMultiMedia;
    }

    @JSONField(name = "caseId")
    public String getCaseId() {
        return _caseId;
    }

    @JSONField(name = "caseId")
    public void setCaseId(final String caseId) {
        this._caseId = caseId;
    }

    @JSONField(name = "patientId")
    public String getPatientId() {
        return _patientId;
    }

    @JSONField(name = "patientId")
    public void setPatientId(final String patientId) {
        this._patientId = patientId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateCaseExaminationRequest [caseId=");
        builder.append(_caseId);
        builder.append(", userExaminationRequests=");
        builder.append(Arrays.toString(_userExaminationRequests));
        builder.append(", deleteMultiMediaIds=");
        builder.append(Arrays.toString(_deleteMultiMediaIds));
        builder.append(", patientId=");
        builder.append(_patientId);
        builder.append(", hasHeadMultiMedia=");
        builder.append(_hasHeadMultiMedia);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }


}
