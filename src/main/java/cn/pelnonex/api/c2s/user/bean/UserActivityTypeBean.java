/*
 * Models an activity type that may hold a sub-type of the same class, forming a chain that
 * fastjson reads and writes as nested JSON objects under subActivityType. Only the id, name and
 * sub-type reach JSON, while content is held in memory only.
 */
package cn.pelnonex.api.c2s.user.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UserActivityTypeBean {
	private String _activityTypeId;
	private String _activityTypeName;
	private UserActivityTypeBean _subActivityType;
	private String _content;
	
	/**
	 * Both flags are off, so fastjson neither writes content nor fills it from input, and it can
	 * only be set in code.
	 */
	@JSONField(deserialize = false, serialize = false)
	public String getContent() {
		return _content;
	}
	@JSONField(deserialize = false, serialize = false)
	public void setContent(String content) {
		_content = content;
	}
	@JSONField(name = "activityTypeId")
	public String getActivityTypeId() {
		return _activityTypeId;
	}
	@JSONField(name = "activityTypeId")
	public void setActivityTypeId(String activityTypeId) {
		_activityTypeId = activityTypeId;
	}
	@JSONField(name = "activityTypeName")
	public String getActivityTypeName() {
		return _activityTypeName;
	}
	@JSONField(name = "activityTypeName")
	public void setActivityTypeName(String activityTypeName) {
		_activityTypeName = activityTypeName;
	}
	@JSONField(name = "subActivityType")
	public UserActivityTypeBean getSubActivityType() {
		return _subActivityType;
	}
	@JSONField(name = "subActivityType")
	public void setSubActivityType(UserActivityTypeBean subActivityType) {
		_subActivityType = subActivityType;
	}	
	@Override
	public String toString() {
		// Recurses through the sub-type chain and, unlike the JSON output, includes content.
		return "UserActivityTypeBean [_activityTypeId=" + _activityTypeId + ", _activityTypeName=" + _activityTypeName
				+ ", _subActivityType=" + _subActivityType + ", _content=" + _content + "]";
	}
}
