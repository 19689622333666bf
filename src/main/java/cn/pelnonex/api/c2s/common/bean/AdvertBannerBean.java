/*
 * Holds one advertising banner as it goes to or from JSON: an id, a redirect type, an image
 * address with its description, and a linked activity id. All values are plain strings kept as
 * set, without validation, and the annotation on each accessor fixes the JSON key.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 广告结构
 * 
 */
public class AdvertBannerBean implements Serializable {

	/**
	 * Java serialization compares this value when reading, so changing it breaks instances
	 * serialized earlier.
	 */
	private static final long serialVersionUID = 2202622998455569902L;
	
	/** 广告ID */
	private String _adBannerId;

	/** 跳转方式 */
	private String _redirectType;

	/** 图片地址 */
	private String _pictureUrl;

	/** 图片描述 */
	private String _pictureExplain;

	/** 活动ID */
	private String _activityId;

	
	
	/**
	 * The getter and setter carry the same key, so reading and writing JSON use one name.
	 */
	@JSONField(name = "adBannerId")
	public String getAdBannerId() {
		return _adBannerId;
	}
	
	
	@JSONField(name = "adBannerId")
	public void setAdBannerId(String adBannerId) {
		this._adBannerId = adBannerId;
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

	
	@Override
	public String toString() {
		return "AdvertBannerBean [adBannerId=" + _adBannerId + ", redirectType="
				+ _redirectType + ", pictureUrl=" + _pictureUrl
				+ ", pictureExplain=" + _pictureExplain + ", activityId="
				+ _activityId + "]";
	}

}
