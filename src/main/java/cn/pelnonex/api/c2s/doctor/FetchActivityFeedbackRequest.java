/*
 * Request bean carrying an activity id and a feedback detail text, each under a same-named query
 * parameter and JSON key. It declares no @Path or HTTP method and adds only these two values to
 * CommonRequest.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class FetchActivityFeedbackRequest extends CommonRequest {
	private static final long serialVersionUID = -8071238709974502895L;
	@QueryParam("activityId")
    private String _activityId;
	/**
	 * The feedback detail is a plain String with no length or content check in this class.
	 */
	@QueryParam("feedbackDetail")
    private String _feedbackDetail;

    @JSONField(name="activityId")
    
	public String getActivityId() {
        return _activityId;
    }
	@JSONField(name="activityId")

	public void setActivityId(String activityId) {
        this._activityId = activityId;
    }

    @JSONField(name="feedbackDetail")
	public String getFeedbackDetail() {
        return _feedbackDetail;
    }
	
    @JSONField(name="feedbackDetail")
	public void setFeedbackDetail(String feedbackDetail) {
        this._feedbackDetail = feedbackDetail;
    }
	
	
	@Override
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    // For example, this prints "FetchActivityFeedbackRequest [activityId=a1,
	    // feedbackDetail=ok,...]", with an unset text shown as null.
	    builder.append("FetchActivityFeedbackRequest [activityId=");
	    builder.append(_activityId);
	    builder.append(", feedbackDetail=");
	    builder.append(_feedbackDetail);
	    builder.append(",");
	    builder.append(super.toString());
	    builder.append("]");
	    return builder.toString();
	}
    
}
