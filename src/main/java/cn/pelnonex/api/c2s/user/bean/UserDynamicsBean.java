/*
 * Holds two counters, an activity count and a remind count, exchanged as JSON through
 * fastjson-annotated accessors.
 */
package cn.pelnonex.api.c2s.user.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UserDynamicsBean {
	/**
	 * Primitive ints, so a missing JSON key leaves a count at 0 rather than null.
	 */
	private int _activityCount;
	private int _remindCount;

	@JSONField(name = "remindCount")
	public int getRemindCount() {
		return _remindCount;
	}

	@JSONField(name = "remindCount")
	public void setRemindCount(int remindCount) {
		_remindCount = remindCount;
	}
	@JSONField(name = "activityCount")
	public int getActivityCount() {
		return _activityCount;
	}
	@JSONField(name = "activityCount")
	public void setActivityCount(int activityCount) {
		_activityCount = activityCount;
	}
	@Override
	public String toString() {
		return "UserActivityDynamicsBean [_activityCount=" + _activityCount + "]";
	}
	
}
