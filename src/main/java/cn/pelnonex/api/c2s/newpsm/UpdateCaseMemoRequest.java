/*
 * Holds the body of a POST to /psm/updateCaseMemo. The body carries memo text for the case named
 * by caseId and patientId, plus the multimedia-deletion id list and hasHeadMultiMedia flag that
 * the other case update requests also carry. Every field is bound to its JSON key through an
 * annotated getter/setter pair and stored without copying. toString renders all five fields and
 * then CommonRequest's own output.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/psm/updateCaseMemo")
@AnnotationWrapper(value = POST.class)
public class UpdateCaseMemoRequest extends CommonRequest {

    private static final long serialVersionUID = -5328092482482253150L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Only deleteMultiMediaIds is an array here, so it alone needs Arrays.toString to show its
        // elements.
        builder.append("UpdateCaseMemoRequest [caseId=").append(this._caseId).append(", deleteMultiMediaIds=")
                .append(Arrays.toString(this._deleteMultiMediaIds)).append(", hasHeadMultiMedia=")
                .append(this._hasHeadMultiMedia).append(", memo=").append(this._memo).append(", patientId=")
                .append(this._patientId).append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

    @JSONField(name = "patientId")
    public String getPatientId() {
        return this._patientId;
    }

    @JSONField(name = "patientId")
    public void setPatientId(final String patientId) {
        this._patientId = patientId;
    }

    @JSONField(name = "memo")
    public String getMemo() {
        return this._memo;
    }

    @JSONField(name = "memo")
    public void setMemo(final String memo) {
        this._memo = memo;
    }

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
     * The accessor names differ (isHeadMultiMedia and setHasHeadMultiMedia). The shared annotation
     * name is what ties both of them to one JSON key.
     */
    @JSONField(name = "hasHeadMultiMedia")
    public boolean isHeadMultiMedia() {
        return this._hasHeadMultiMedia;
    }

    @JSONField(name = "hasHeadMultiMedia")
    public void setHasHeadMultiMedia(final boolean hasHeadMultiMedia) {
        this._hasHeadMultiMedia = hasHeadMultiMedia;
    }

    /**
     * May be null when the body has no memo key, and toString then prints "null".
     */
    private String _memo;
    private String _patientId;
    private String _caseId;
    private String[] _deleteMultiMediaIds;
    private boolean _hasHeadMultiMedia;
}
