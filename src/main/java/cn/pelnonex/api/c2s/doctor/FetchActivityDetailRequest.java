/*
 * Request bean for POST /yjy_doctor/fetchActivityDetail carrying the activity id and a sourceFrom
 * string. Each is marked as the query parameter of its own name and mapped to an equal JSON key,
 * on top of the CommonRequest fields.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/fetchActivityDetail")
@AnnotationWrapper({POST.class})
public class FetchActivityDetailRequest extends CommonRequest {
	private static final long serialVersionUID = -8071238709974502895L;
	// Both fields start null, and the setters store values as given, without checks.
	@QueryParam("activityId")
    private String _activityId;
	@QueryParam("sourceFrom")
    private String _sourceFrom;

    
    @JSONField(name="activityId")
	public String getActivityId() {
        return _activityId;
    }
	
    @JSONField(name="activityId")
	public void setActivityId(String activityId) {
        this._activityId = activityId;
    }

    @JSONField(name="sourceFrom")
	public String getSourceFrom() {
        return _sourceFrom;
    }

    @JSONField(name="sourceFrom")
	public void setSourceFrom(String sourceFrom) {
        this._sourceFrom = sourceFrom;
    }
    
	
	@Override
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    // For example, this prints "FetchActivityDetailRequest [activityId=a1,
	    // sourceFrom=null,...]", with a missing value shown as null.
	    builder.append("FetchActivityDetailRequest [activityId=");
	    builder.append(_activityId);
	    builder.append(", sourceFrom=");
	    builder.append(_sourceFrom);
	    builder.append(",");
	    builder.append(super.toString());
	    builder.append("]");
	    return builder.toString();
	}


}
