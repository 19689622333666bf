/*
 * Holds the body of a POST to /psm/updateCaseMalaise. The body names a case and a patient, an
 * array of per-user malaise entries, and a dispose flag with its text. Fastjson reads and writes
 * each value through the annotated getter/setter pairs, which fix the JSON key names. Each setter
 * stores straight into a private field, and toString prints those fields followed by the state
 * inherited from CommonRequest.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.UserMalaiseRequestBean;
import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

/**
 * The JAX-RS path together with the AnnotationWrapper around POST.class binds this request type to
 * its endpoint and HTTP method.
 */
@Path("/psm/updateCaseMalaise")
@AnnotationWrapper(value = POST.class)
public class UpdateCaseMalaiseRequest extends CommonRequest {

    private static final long serialVersionUID = 8285979762191623132L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Arrays.toString lists each malaise entry, or prints "null" when no array was set,
        // instead of showing the array's type and hash.
        builder.append("UpdateCaseMalaiseRequest [caseId=").append(this._caseId).append(", userMalaiseRequests=")
                .append(Arrays.toString(this._userMalaiseRequests)).append(", patientId=").append(this._patientId)
                .append(", hasDispose=").append(this._hasDispose).append(", disposeContent=")
                .append(this._disposeContent).append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

    /**
     * By bean naming alone, isHasDispose would already map to hasDispose. The annotation pins that
     * key, so renaming the method does not change the wire format.
     */
    @JSONField(name = "hasDispose")
    public boolean isHasDispose() {
        return this._hasDispose;
    }

    @JSONField(name = "hasDispose")
    public void setHasDispose(final boolean hasDispose) {
        this._hasDispose = hasDispose;
    }

    @JSONField(name = "disposeContent")
    public String getDisposeContent() {
        return this._disposeContent;
    }

    @JSONField(name = "disposeContent")
    public void setDisposeContent(final String disposeContent) {
        this._disposeContent = disposeContent;
    }

    @JSONField(name = "caseId")
    public String getCaseId() {
        return this._caseId;
    }

    @JSONField(name = "caseId")
    public void setCaseId(final String caseId) {
        this._caseId = caseId;
    }

    @JSONField(name = "userMalaiseRequests")
    public UserMalaiseRequestBean[] getUserMalaiseRequests() {
        return this._userMalaiseRequests;
    }

    @JSONField(name = "userMalaiseRequests")
    public void setUserMalaiseRequests(final UserMalaiseRequestBean[] userMalaiseRequests) {
        // The caller's array is stored as is and not copied, so later edits to it show through
        // this request.
        this._userMalaiseRequests = userMalaiseRequests;
    }

    @JSONField(name = "patientId")
    public String getPatientId() {
        return this._patientId;
    }

    @JSONField(name = "patientId")
    public void setPatientId(final String patientId) {
        this._patientId = patientId;
    }

    private String _caseId;
    private UserMalaiseRequestBean[] _userMalaiseRequests;
    private String _patientId;
    /**
     * A primitive that stays false unless setHasDispose is called with true.
     */
    private boolean _hasDispose;
    private String _disposeContent;
}
