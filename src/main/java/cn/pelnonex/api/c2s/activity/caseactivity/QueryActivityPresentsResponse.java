/*
 * Response carrying an array of ActivityPresentBean, read from the JSON property activityPresents.
 * Its toString adds the inherited response state.
 */
package cn.pelnonex.api.c2s.activity.caseactivity;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryActivityPresentsResponse extends CommonResponse {

	private static final long serialVersionUID = -1022812576547104416L;

	@JSONField(name = "activityPresents")
	public ActivityPresentBean[] getActivityPresents() {
		return _activityPresents;
	}

	@JSONField(name = "activityPresents")
	public void setActivityPresents(
			final ActivityPresentBean[] activityPresents) {
		// Stores the caller's array reference itself, so later changes to that array show through
		// this response.
		this._activityPresents = activityPresents;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryActivityPresentsResponse [_activityPresents=");
		// Arrays.toString prints null for a missing array and uses each element's toString
		// otherwise.
		builder.append(Arrays.toString(this._activityPresents));
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	private ActivityPresentBean[] _activityPresents;

}
