/*
 * Holds an activity's id and URL as strings. These are exchanged through fastjson under the keys
 * activityId and activityUrl.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PelnonexActivityDetailBean implements Serializable {
	
	private static final long serialVersionUID = -6897303534322635047L;

	private String _activityId;
	
	/**
	 * The URL is stored unchanged. Null, empty or malformed values are all accepted.
	 */
	private String _activityUrl;

	@JSONField(name="activityId")
	public String getActivityId() {
		return _activityId;
	}
	
	@JSONField(name="activityId")
	public void setActivityId(String _activityId) {
		this._activityId = _activityId;
	}

	@JSONField(name="activityUrl")
	public String getActivityUrl() {
		return _activityUrl;
	}

	@JSONField(name="activityUrl")
	public void setActivityUrl(String _activityUrl) {
		this._activityUrl = _activityUrl;
	}

	@Override
	public String toString() {
		return "PelnonexActivityDetailBean [_activityId=" + _activityId + ", _activityUrl=" + _activityUrl + "]";
	}
}
