/*
 * Describes one user activity entry for JSON exchange through fastjson: an activity type object
 * plus id, action id, time, content and sequence strings. The type is a nested
 * UserActivityTypeBean, so fastjson reads and writes it as an inner JSON object under
 * activityType, which can itself nest sub-types. Nothing is validated, and absent keys leave
 * fields null.
 */
package cn.pelnonex.api.c2s.user.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UserActivityBean {
	/**
	 * Nested bean rather than an id string. Its own content field is excluded from JSON, so only
	 * its id, name and sub-type round-trip.
	 */
	private UserActivityTypeBean _activityType;
	private String _activityTime;
	private String _activityId;
	private String _actionId;
	private String _content;
	private String _sequence;
	
	@JSONField(name = "sequence")
	public String getSequence() {
		return _sequence;
	}
	@JSONField(name = "sequence")
	public void setSequence(String sequence) {
		_sequence = sequence;
	}
	@JSONField(name = "activityType")
	public UserActivityTypeBean getActivityType() {
		return _activityType;
	}
	@JSONField(name = "activityType")
	public void setActivityType(UserActivityTypeBean activityType) {
		_activityType = activityType;
	}
	@JSONField(name = "activityTime")
	public String getActivityTime() {
		return _activityTime;
	}
	@JSONField(name = "activityTime")
	public void setActivityTime(String activityTime) {
		_activityTime = activityTime;
	}
	@JSONField(name = "activityId")
	public String getActivityId() {
		return _activityId;
	}
	@JSONField(name = "activityId")
	public void setActivityId(String activityId) {
		_activityId = activityId;
	}
	@JSONField(name = "actionId")
	public String getActionId() {
		return _actionId;
	}
	@JSONField(name = "actionId")
	public void setActionId(String actionId) {
		_actionId = actionId;
	}
	@JSONField(name = "content")
	public String getContent() {
		return _content;
	}
	@JSONField(name = "content")
	public void setContent(String content) {
		_content = content;
	}
	@Override
	public String toString() {
		// Appends the nested type through its toString, so the whole sub-type chain is printed.
		return "UserActivityBean [_activityType=" + _activityType + ", _activityTime=" + _activityTime + ", _activityId="
				+ _activityId + ", _actionId=" + _actionId + ", _content=" + _content + ", _sequence=" + _sequence + "]";
	}
}
