/*
 * Posts to /yjy_common/attentionDoctor a request concerning the doctor named by doctorId. isCancel
 * marks the request as a cancellation, canSeeCaseHistory is a permission flag, and verifyMessage
 * carries optional free text. Every value is bound under one name, as a JSON key on its accessors
 * and as a query parameter on its field. Renaming a key therefore means changing both places.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/attentionDoctor")
@AnnotationWrapper(POST.class)
public class AttentionDoctorRequest extends CommonRequest {

    private static final long serialVersionUID = 4913974508645926581L;

    public AttentionDoctorRequest() {
        super();
    }

    /**
     * The key is pinned to isCancel because bean naming of isCancel/setCancel would otherwise give
     * fastjson the key cancel.
     */
    @JSONField(name = "isCancel")
    public boolean isCancel() {
        return this._isCancel;
    }

    @JSONField(name = "isCancel")
    public void setCancel(final boolean isCancel) {
        this._isCancel = isCancel;
    }

    @JSONField(name = "canSeeCaseHistory")
    public boolean isCanSeeCaseHistory() {
        return this._canSeeCaseHistory;
    }

    @JSONField(name = "canSeeCaseHistory")
    public void setCanSeeCaseHistory(final boolean canSeeCaseHistory) {
        this._canSeeCaseHistory = canSeeCaseHistory;
    }

    @JSONField(name = "verifyMessage")
    public String getVerifyMessage() {
        return this._verifyMessage;
    }

    @JSONField(name = "verifyMessage")
    public void setVerifyMessage(final String verifyMessage) {
        this._verifyMessage = verifyMessage;
    }

    @JSONField(name = "doctorId")
    public String getDoctorId() {
        return this._doctorId;
    }

    @JSONField(name = "doctorId")
    public void setDoctorId(final String doctorId) {
        this._doctorId = doctorId;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("AttentionDoctorRequest [doctorId=").append(_doctorId).append(", verifyMessage=")
                .append(_verifyMessage)
                .append(", isCancel=").append(_isCancel).append(", canSeeCaseHistory=").append(_canSeeCaseHistory)
                .append(",").append(super.toString()).append("]");
        return builder.toString();
    }

    /**
     * Both flags are primitive, so an absent isCancel or canSeeCaseHistory arrives as false; a
     * request that omits isCancel is never treated as a cancellation by this field.
     */
    @QueryParam("isCancel")
    private boolean _isCancel;
    @QueryParam("canSeeCaseHistory")
    private boolean _canSeeCaseHistory;
    /**
     * Unlike the flags, these Strings stay null when not sent.
     */
    @QueryParam("verifyMessage")
    private String _verifyMessage;
    @QueryParam("doctorId")
    private String _doctorId;
}
