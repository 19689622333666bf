/*
 * Holds one resource category as an id, name and picture URL, which fastjson maps to the keys
 * categoryId, categoryName and pictureUrl. It has the same shape and keys as
 * DiseaseKnowledgeCategoryBean, so the two cannot be told apart by their JSON alone.
 */
package cn.pelnonex.api.c2s.user.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ResourceCategoryBean {
	
	private String _categoryId ;
	private String _categoryName ;
	private String _pictureUrl ;
	
	@JSONField ( name = "categoryId" )
	public String getCategoryId() {
		return _categoryId;
	}
	
	@JSONField ( name = "categoryId" )
	public void setCategoryId(String categoryId) {
		this._categoryId = categoryId;
	}
	
	@JSONField ( name = "categoryName" )
	public String getCategoryName() {
		return _categoryName;
	}
	
	@JSONField ( name = "categoryName" )
	public void setCategoryName(String categoryName) {
		this._categoryName = categoryName;
	}
	
	@JSONField ( name = "pictureUrl" )
	public String getPictureUrl() {
		return _pictureUrl;
	}
	
	@JSONField ( name = "pictureUrl" )
	public void setPictureUrl(String pictureUrl) {
		this._pictureUrl = pictureUrl;
	}

	/**
	 * Unset fields print as null.
	 */
	@Override
	public String toString() {
		return "ResourceCategoryBean [_categoryId=" + _categoryId
				+ ", _categoryName=" + _categoryName + ", _pictureUrl="
				+ _pictureUrl + "]";
	}
}
