/*
 * Request for a POST to /psm/queryPatients that names one user account. Its id is bound from the
 * userAccountId query parameter and mapped to the JSON key userAccountId by fastjson through the
 * accessors.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * 查询患者列表请求
 *
 */
@Path("/psm/queryPatients")
@AnnotationWrapper(POST.class)
public class QueryPatientsRequest extends CommonRequest {

    private static final long serialVersionUID = 408243990613295806L;
    @QueryParam("userAccountId")
    private String _userAccountId;

    @JSONField(name = "userAccountId")
    public String getUserAccountId() {
        return _userAccountId;
    }

    @JSONField(name = "userAccountId")
    public void setUserAccountId(final String userAccountId) {
        this._userAccountId = userAccountId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label keeps the field's underscore, unlike the other psm requests here, so log text
        // shows _userAccountId=.
        builder.append("QueryPatientsRequest [_userAccountId=");
        builder.append(_userAccountId);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
