/*
 * Request for one activity seen from the patient side. It carries an activity id and a source
 * marker, both Strings bound by query parameter or JSON key under the same names.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * Passes POST as the wrapper's value element without writing value=, which has the same meaning as
 * the value= form in the sibling classes.
 */
@Path("/yjy/fetchActivityForPatient")
@AnnotationWrapper(POST.class)
public class FetchActivityForPatientRequest extends CommonRequest {

	private static final long serialVersionUID = -8071238709974502895L;

	@QueryParam("activityId") 
	private String	_activityId;
	/**
	 * Stored as received; no set of allowed source values is enforced here.
	 */
	@QueryParam("sourceFrom") 
	private String	_sourceFrom;
	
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
		builder.append("FetchActivityForPatientRequest [activityId=")
				.append(_activityId).append(", sourceFrom=")
				.append(_sourceFrom).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}
	
	
}
