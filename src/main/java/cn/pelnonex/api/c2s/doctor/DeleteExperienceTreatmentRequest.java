/*
 * Request bean carrying a single feedback id, marked as query parameter feedbackId and serialized
 * under the same JSON key, on top of the CommonRequest fields. Unlike the delete requests that
 * name an endpoint, it declares no @Path or HTTP method annotation of its own.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class DeleteExperienceTreatmentRequest extends CommonRequest {
	private static final long serialVersionUID = -8071238709974502895L;
	@QueryParam("feedbackId")
    private String _feedbackId;

	@JSONField(name="feedbackId")
    
    public String getFeedbackId() {
        return _feedbackId;
    }
	@JSONField(name="feedbackId")
	public void setFeedbackId(String feedbackId) {
        this._feedbackId = feedbackId;
    }


	@Override
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    builder.append("DeleteExperienceTreatmentRequest [feedbackId=");
	    builder.append(_feedbackId);
	    builder.append(",");
	    builder.append(super.toString());
	    builder.append("]");
	    return builder.toString();
	}


}
