/*
 * Carries a POST request for /yjy/queryUserActivities with an activityType filter and since and
 * max string parameters, on top of CommonRequest. The field, its query parameter and its JSON key
 * share each name.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/queryUserActivities")
@AnnotationWrapper({ POST.class })
public class QueryUserActivitiesRequest extends CommonRequest {

	private static final long serialVersionUID = -5243547711876949373L;

	// activityType is held as an arbitrary string; this class enforces no set of allowed values.
	@QueryParam("activityType")
	private String _activityType;

	@QueryParam("since")
	private String _since;

	@QueryParam("max")
	private String _max;

	@JSONField(name = "since")
	public String getSince() {
		return _since;
	}

	@JSONField(name = "since")
	public void setSince(String since) {
		this._since = since;
	}

	@JSONField(name = "max")
	public String getMax() {
		return _max;
	}

	@JSONField(name = "max")
	public void setMax(String max) {
		this._max = max;
	}

	@JSONField(name = "activityType")
	public String getActivityType() {
		return _activityType;
	}

	@JSONField(name = "activityType")
	public void setActivityType(String activityType) {
		this._activityType = activityType;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// Prints activityType first, following field order rather than accessor order, then since,
		// max and the inherited text.
		sb.append("QueryUserActivitiesRequest [activityType=")
				.append(_activityType).append(", since=").append(_since)
				.append(", max=").append(_max).append(", ")
				.append(super.toString()).append("]");
		return sb.toString();
	}
}
