/*
 * Holds one batch of UserActivityBean entries under the JSON key userActivities and a hasMore
 * flag, alongside the CommonResponse fields. It is the only response here built on a bean from the
 * user.bean package.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.user.bean.UserActivityBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryUserActivitiesResponse extends CommonResponse {

	private static final long serialVersionUID = -4325331205144052761L;

	private UserActivityBean[] _userActivities;
	
	/**
	 * Primitive, so false until the setter runs.
	 */
	private boolean _hasMore;

	@JSONField(name = "userActivities")
	public UserActivityBean[] getUserActivities() {
		return _userActivities;
	}

	@JSONField(name = "userActivities")
	public void setUserActivities(UserActivityBean[] userActivities) {
		this._userActivities = userActivities;
	}

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// An unset activities array prints as null.
		sb.append("QueryUserActivitiesResponse [userActivities=")
				.append(Arrays.toString(_userActivities)).append(", hasMore=")
				.append(_hasMore).append(", ").append(super.toString())
				.append("]");
		return sb.toString();
	}
}
