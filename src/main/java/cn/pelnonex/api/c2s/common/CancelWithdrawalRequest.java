/*
 * Posts to /yjy_common/cancelWithdrawal the id of one withdrawal. Unlike its sibling requests, its
 * QueryParam annotations sit on the getter and setter rather than on the field, and there is no
 * JSONField. The JSON key therefore comes from plain bean naming of getWithdrawalId, which gives
 * withdrawalId.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/cancelWithdrawal")
@AnnotationWrapper(POST.class)
public class CancelWithdrawalRequest extends CommonRequest {

    private static final long serialVersionUID = 3329455290319441002L;

    public CancelWithdrawalRequest() {
        super();
    }

    @QueryParam("withdrawalId")
    public String getWithdrawalId() {
        return this._withdrawalId;
    }

    @QueryParam("withdrawalId")
    public void setWithdrawalId(final String withdrawalId) {
        this._withdrawalId = withdrawalId;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("CancelWithdrawalRequest [withdrawalId=").append(_withdrawalId).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

    private String _withdrawalId;
}
