/*
 * Describes one banner returned to the client: a numeric id, a redirect type, a picture URL with
 * its caption text and an activity id, each under a same-named JSON key.
 */
package cn.pelnonex.api.c2s.resource;

import com.alibaba.fastjson.annotation.JSONField;

public class BannerRetBean {

	/**
	 * A primitive int, so a missing "bannerId" key leaves it 0, which cannot be told apart from a
	 * real id of 0.
	 */
	private int _bannerId;
	/**
	 * Redirect type is a free string; nothing here ties it to the activity id or picture URL.
	 */
	private String _redirectType;
	private String _pictureUrl;
	private String _pictureExplain;
	private String _activityId;
	
	@Override
	public String toString() {
		return "BannerRetBean [_bannerId=" + _bannerId + ", _redirectType="
				+ _redirectType + ", _pictureUrl=" + _pictureUrl
				+ ", _pictureExplain=" + _pictureExplain + ", _activityId="
				+ _activityId + "]";
	}

	@JSONField(name = "bannerId")
	public int getBannerId() {
		return _bannerId;
	}

	@JSONField(name = "bannerId")
	public void setBannerId(int bannerId) {
		this._bannerId = bannerId;
	}

	@JSONField(name = "redirectType")
	public String getRedirectType() {
		return _redirectType;
	}
	
	@JSONField(name = "redirectType")
	public void setRedirectType(String redirectType) {
		this._redirectType = redirectType;
	}
	
	@JSONField(name = "pictureUrl")
	public String getPictureUrl() {
		return _pictureUrl;
	}
	
	@JSONField(name = "pictureUrl")
	public void setPictureUrl(String pictureUrl) {
		this._pictureUrl = pictureUrl;
	}
	
	@JSONField(name = "pictureExplain")
	public String getPictureExplain() {
		return _pictureExplain;
	}
	
	@JSONField(name = "pictureExplain")
	public void setPictureExplain(String pictureExplain) {
		this._pictureExplain = pictureExplain;
	}
	
	@JSONField(name = "activityId")
	public String getActivityId() {
		return _activityId;
	}
	
	@JSONField(name = "activityId")
	public void setActivityId(String activityId) {
		this._activityId = activityId;
	}
	
}
