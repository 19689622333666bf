/*
 * Holds one activity record that fastjson reads and writes through the annotated accessors, and
 * that can also travel by Java serialization. Every value is stored exactly as it was set, with no
 * parsing or checks, so start and end times stay strings in whatever form the sender used.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ActivityBean implements Serializable {
	/**
	 * Java serialization compares this value when reading, so changing it makes instances
	 * serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 2850795839967123560L;

	private String _startTime;

	private String _endTime;

	private String _activityId;

	private String _activityTitle;

	private String _activityDetail;

	private String _activityUrl;

	/**
	 * Being a primitive boolean, it reads as false when the JSON has no hasFeedback key.
	 */
	private boolean _hasFeedback;

	/**
	 * Putting the same key on both getter and setter keeps the JSON name fixed, so the underscored
	 * field names never show up in JSON.
	 */
	@JSONField(name = "startTime")
	public String getStartTime() {
		return _startTime;
	}

	@JSONField(name = "startTime")
	public void setStartTime(String startTime) {
		_startTime = startTime;
	}

	@JSONField(name = "endTime")
	public String getEndTime() {
		return _endTime;
	}

	@JSONField(name = "endTime")
	public void setEndTime(String endTime) {
		_endTime = endTime;
	}

	@JSONField(name = "activityId")
	public String getActivityId() {
		return _activityId;
	}

	@JSONField(name = "activityId")
	public void setActivityId(String activityId) {
		_activityId = activityId;
	}

	@JSONField(name = "activityTitle")
	public String getActivityTitle() {
		return _activityTitle;
	}

	@JSONField(name = "activityTitle")
	public void setActivityTitle(String activityTitle) {
		_activityTitle = activityTitle;
	}

	@JSONField(name = "activityDetail")
	public String getActivityDetail() {
		return _activityDetail;
	}

	@JSONField(name = "activityDetail")
	public void setActivityDetail(String activityDetail) {
		_activityDetail = activityDetail;
	}

	@JSONField(name = "activityUrl")
	public String getActivityUrl() {
		return _activityUrl;
	}

	@JSONField(name = "activityUrl")
	public void setActivityUrl(String activityUrl) {
		_activityUrl = activityUrl;
	}

	@JSONField(name = "hasFeedback")
	public boolean isHasFeedback() {
		return _hasFeedback;
	}

	@JSONField(name = "hasFeedback")
	public void setHasFeedback(boolean hasFeedback) {
		_hasFeedback = hasFeedback;
	}

	@Override
	public String toString() {
		return "ActivityBean [_activityId=" + _activityId
				+ ", _activityTitle=" + _activityTitle + ", _activityDetail="
				+ _activityDetail + ", _activityUrl=" + _activityUrl
				+ ", _hasFeedback=" + _hasFeedback + "]";
	}

}
