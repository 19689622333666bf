/*
 * Holds one disease knowledge entry: ids for itself, its parent and its category, title texts, a
 * comment, picture data, three booleans (leaf, top and submitted state), a sequence and a make
 * time. This class only carries the values and does no linking between entries. fastjson maps
 * every property through @JSONField on both accessors, which matters most for the three boolean
 * pairs, whose keys would otherwise change.
 */
package cn.pelnonex.api.c2s.user.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class DiseaseKnowledgeDetailBean {
	
	private String _knowledgeId ;
	/**
	 * A plain string; nothing here checks that it refers to another entry or differs from
	 * knowledgeId.
	 */
	private String _knowledgeParentId ;
	private boolean _isLeafNote ;
	private String _categoryId ;
	private String _title ;
	private String _titleExplain ;
	private String _comment ;
	private String _pictureUrlS ;
	private String _pictureSPosition ;
	private boolean _isTop ;
	private boolean _isHaveSubmit ;
	/**
	 * Sequence is stored as a String, so compared as text "10" orders before "9" unless it is
	 * parsed to a number first.
	 */
	private String _sequence ;
	private String _makeTime ;
	
	/**
	 * The makeTime and sequence accessors come first here although their fields are declared last;
	 * accessor order has no effect on the JSON key names.
	 */
	@JSONField ( name = "makeTime" )
	public String getMakeTime() {
		return _makeTime;
	}

	@JSONField ( name = "makeTime" )
	public void setMakeTime(String makeTime) {
		this._makeTime = makeTime;
	}


	@JSONField ( name = "sequence" )
	public String getSequence() {
		return _sequence;
	}
	
	@JSONField ( name = "sequence" )
	public void setSequence(String sequence) {
		this._sequence = sequence;
	}
	
	@JSONField ( name = "knowledgeId" )
	public String getKnowledgeId() {
		return _knowledgeId;
	}
	
	@JSONField ( name = "knowledgeId" )
	public void setKnowledgeId(String knowledgeId) {
		this._knowledgeId = knowledgeId;
	}
	
	@JSONField ( name = "knowledgeParentId" )
	public String getKnowledgeParentId() {
		return _knowledgeParentId;
	}
	
	@JSONField ( name = "knowledgeParentId" )
	public void setKnowledgeParentId(String knowledgeParentId) {
		this._knowledgeParentId = knowledgeParentId;
	}
	
	/**
	 * Without the annotation fastjson would strip the "is" prefix and use "leafNote". Pinning the
	 * name on getter and setter keeps both directions on "isLeafNote". The same holds for the
	 * isTop and isHaveSubmit pairs below.
	 */
	@JSONField ( name = "isLeafNote" )
	public boolean isLeafNote() {
		return _isLeafNote;
	}
	
	@JSONField ( name = "isLeafNote" )
	public void setLeafNote(boolean isLeafNote) {
		this._isLeafNote = isLeafNote;
	}
	
	@JSONField ( name = "categoryId" )
	public String getCategoryId() {
		return _categoryId;
	}
	
	@JSONField ( name = "categoryId" )
	public void setCategoryId(String categoryId) {
		this._categoryId = categoryId;
	}
	
	@JSONField ( name = "title" )
	public String getTitle() {
		return _title;
	}
	
	@JSONField ( name = "title" )
	public void setTitle(String title) {
		this._title = title;
	}
	
	@JSONField ( name = "titleExplain" )
	public String getTitleExplain() {
		return _titleExplain;
	}
	
	@JSONField ( name = "titleExplain" )
	public void setTitleExplain(String titleExplain) {
		this._titleExplain = titleExplain;
	}
	
	@JSONField ( name = "comment" )
	public String getComment() {
		return _comment;
	}
	
	@JSONField ( name = "comment" )
	public void setComment(String comment) {
		this._comment = comment;
	}
	
	@JSONField ( name = "pictureUrlS" )
	public String getPictureUrlS() {
		return _pictureUrlS;
	}
	
	@JSONField ( name = "pictureUrlS" )
	public void setPictureUrlS(String pictureUrlS) {
		this._pictureUrlS = pictureUrlS;
	}
	
	@JSONField ( name = "pictureSPosition" )
	public String getPictureSPosition() {
		return _pictureSPosition;
	}
	
	@JSONField ( name = "pictureSPosition" )
	public void setPictureSPosition(String pictureSPosition) {
		this._pictureSPosition = pictureSPosition;
	}
	
	@JSONField ( name = "isTop" )
	public boolean isTop() {
		return _isTop;
	}
	
	@JSONField ( name = "isTop" )
	public void setTop(boolean isTop) {
		this._isTop = isTop;
	}
	
	@JSONField ( name = "isHaveSubmit" )
	public boolean isHaveSubmit() {
		return _isHaveSubmit;
	}
	
	@JSONField ( name = "isHaveSubmit" )
	public void setHaveSubmit(boolean isHaveSubmit) {
		this._isHaveSubmit = isHaveSubmit;
	}

	/**
	 * Prints all thirteen fields in declaration order, with _sequence and _makeTime last, and null
	 * for any unset String.
	 */
	@Override
	public String toString() {
		return "DiseaseKnowledgeDetailBean [_knowledgeId=" + _knowledgeId
				+ ", _knowledgeParentId=" + _knowledgeParentId
				+ ", _isLeafNote=" + _isLeafNote + ", _categoryId=" + _categoryId
				+ ", _title=" + _title + ", _titleExplain=" + _titleExplain
				+ ", _comment=" + _comment + ", _pictureUrlS=" + _pictureUrlS
				+ ", _pictureSPosition=" + _pictureSPosition + ", _isTop="
				+ _isTop + ", _isHaveSubmit=" + _isHaveSubmit + ", _sequence="
				+ _sequence + ", _makeTime=" + _makeTime + "]";
	}

}
