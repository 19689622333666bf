/*
 * Holds one disease knowledge banner: banner, knowledge and category ids, a redirect type, a
 * picture URL and caption, and an activity id, all strings. fastjson maps them to JSON through the
 * annotated accessors. The fields and keys match ResourceBannerDetailBean, except that knowledgeId
 * takes the place of resourceId.
 */
package cn.pelnonex.api.c2s.user.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class DiseaseKnowledgeBannerDetailBean {
	
	private String _bannerId ;
	private String _knowledgeId ;
	private String _categoryId ;
	/**
	 * A free String; no set of allowed redirect values is enforced here, so whatever the payload
	 * holds is kept as is.
	 */
	private String _redirectType ;
	private String _pictureUrl ;
	private String _pictureExplain ;
	private String _activityId ;
	
	/**
	 * Each key is given on both getter and setter, so serializing and parsing use the same name
	 * even if an accessor is renamed.
	 */
	@JSONField ( name = "bannerId" )
	public String getBannerId() {
		return _bannerId;
	}
	
	@JSONField ( name = "bannerId" )
	public void setBannerId(String bannerId) {
		this._bannerId = bannerId;
	}
	
	@JSONField ( name = "knowledgeId" )
	public String getKnowledgeId() {
		return _knowledgeId;
	}
	
	@JSONField ( name = "knowledgeId" )
	public void setKnowledgeId(String knowledgeId) {
		this._knowledgeId = knowledgeId;
	}
	
	@JSONField ( name = "categoryId" )
	public String getCategoryId() {
		return _categoryId;
	}
	
	@JSONField ( name = "categoryId" )
	public void setCategoryId(String categoryId) {
		this._categoryId = categoryId;
	}
	
	@JSONField ( name = "redirectType" )
	public String getRedirectType() {
		return _redirectType;
	}
	
	@JSONField ( name = "redirectType" )
	public void setRedirectType(String redirectType) {
		this._redirectType = redirectType;
	}
	
	@JSONField ( name = "pictureUrl" )
	public String getPictureUrl() {
		return _pictureUrl;
	}
	
	@JSONField ( name = "pictureUrl" )
	public void setPictureUrl(String pictureUrl) {
		this._pictureUrl = pictureUrl;
	}
	
	@JSONField ( name = "pictureExplain" )
	public String getPictureExplain() {
		return _pictureExplain;
	}
	
	@JSONField ( name = "pictureExplain" )
	public void setPictureExplain(String pictureExplain) {
		this._pictureExplain = pictureExplain;
	}
	
	@JSONField ( name = "activityId" )
	public String getActivityId() {
		return _activityId;
	}
	
	@JSONField ( name = "activityId" )
	public void setActivityId(String activityId) {
		this._activityId = activityId;
	}
	/**
	 * Prints the underscore field names, not the JSON keys, and shows null for unset fields.
	 */
	@Override
	public String toString() {
		return "DiseaseKnowledgeBannerDetailBean [_bannerId=" + _bannerId
				+ ", _knowledgeId=" + _knowledgeId + ", _categoryId=" + _categoryId
				+ ", _redirectType=" + _redirectType + ", _pictureUrl="
				+ _pictureUrl + ", _pictureExplain=" + _pictureExplain
				+ ", _activityId=" + _activityId + "]";
	}
	
	

}
