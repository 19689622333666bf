/*
 * Asks /order/queryPmdOrderDetail for an order keyed by a doctor id and a user account id, not by
 * an order id. Both values are Strings bound to query parameters and mirrored as JSON keys, and
 * both are stored without checks. toString prints both before the superclass text.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/order/queryPmdOrderDetail")
@AnnotationWrapper({POST.class})
public class QueryPmdOrderDetailRequest extends CommonRequest {


    private static final long serialVersionUID = -5524653606714642814L;
    
    // Null when the doctorId parameter is absent.
    @QueryParam("doctorId")
    private String _doctorId;
    
    // Null when the userAccountId parameter is absent.
    @QueryParam("userAccountId")
    private String _userAccountId;

    @JSONField(name="doctorId")
    public String getDoctorId() {
        return this._doctorId;
    }

    @JSONField(name="doctorId")
    public void setDoctorId(String doctorId) {
        this._doctorId = doctorId;
    }

    @JSONField(name="userAccountId")
    public String getUserAccountId() {
        return this._userAccountId;
    }

    @JSONField(name="userAccountId")
    public void setUserAccountId(String userAccountId) {
        this._userAccountId = userAccountId;
    }

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Each null field prints as null, so a request missing either id is visible in its log
		// line.
		builder.append("QueryPmdOrderDetailRequest [_doctorId=")
				.append(_doctorId).append(", _userAccountId=")
				.append(_userAccountId).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}
    
    
}
