/*
 * Posts to /yjy_common/changeMobile the new mobile number together with two SMS codes,
 * originalSmsCode and newSmsCode. Each value is bound under one name, as a JSON key on its
 * accessors and as a query parameter on its field. Shared request fields come from CommonRequest
 * and are appended to the log text through super.toString().
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/changeMobile")
@AnnotationWrapper(POST.class)
public class ChangeMobileRequest extends CommonRequest {

    private static final long serialVersionUID = -4528803064374199492L;

    public ChangeMobileRequest() {
        super();
    }

    @JSONField(name = "originalSmsCode")
    public String getOriginalSmsCode() {
        return this._originalSmsCode;
    }

    @JSONField(name = "originalSmsCode")
    public void setOriginalSmsCode(final String originalSmsCode) {
        this._originalSmsCode = originalSmsCode;
    }

    @JSONField(name = "mobile")
    public String getMobile() {
        return this._mobile;
    }

    @JSONField(name = "mobile")
    public void setMobile(final String mobile) {
        this._mobile = mobile;
    }

    @JSONField(name = "newSmsCode")
    public String getNewSmsCode() {
        return this._newSmsCode;
    }

    @JSONField(name = "newSmsCode")
    public void setNewSmsCode(final String newSmsCode) {
        this._newSmsCode = newSmsCode;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // The text lists mobile, newSmsCode and then originalSmsCode, an order that differs from
        // the declaration order of the fields.
        builder.append("ChangeMobileRequest [mobile=").append(_mobile).append(", newSmsCode=").append(_newSmsCode)
                .append(", originalSmsCode=").append(_originalSmsCode).append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }

    /**
     * All three are Strings that stay null when absent; no format of the number or the codes is
     * checked in this class.
     */
    @QueryParam("originalSmsCode")
    private String _originalSmsCode;
    @QueryParam("mobile")
    private String _mobile;
    @QueryParam("newSmsCode")
    private String _newSmsCode;
}
