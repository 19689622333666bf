/*
 * Holds one resource record as a plain data carrier that fastjson maps to and from JSON. Each
 * private field has a getter and setter pair, and both carry the same JSONField name, so the JSON
 * key is identical whether the object is written out or read back. No method checks or converts a
 * value. Ids, times and the sequence are kept as text, and the flags as primitive booleans.
 * toString lists every field for logging.
 */
package cn.pelnonex.api.c2s.user.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ResourceDetailBean {
	private String	_resourceId;
	private String	_resourceParentId;
	/**
	 * Primitive flag, so it reads false when the JSON omits the key, while the String fields stay
	 * null in that case.
	 */
	private boolean _isLeafNote;
	private String	_categoryId;
	private String	_title;
	private String	_titleExplain;
	private String	_comment;
	private String	_pictureUrlS;
	private String	_pictureSPosition;
	private boolean _isTop;
	private boolean _isHaveSubmit;
	private String	_formType;
	/**
	 * Stored as text, so a value such as "10" is never parsed, range-checked or compared
	 * numerically here.
	 */
	private String	_sequence;
	/**
	 * Time kept as an unparsed string in whatever format the JSON supplies.
	 */
	private String	_makeTime;

	@JSONField(name = "makeTime")
	public String getMakeTime() {
		return _makeTime;
	}

	@JSONField(name = "makeTime")
	public void setMakeTime(String makeTime) {
		_makeTime = makeTime;
	}

	@JSONField(name = "sequence")
	public String getSequence() {
		return _sequence;
	}

	@JSONField(name = "sequence")
	public void setSequence(String sequence) {
		_sequence = sequence;
	}

	@JSONField(name = "resourceId")
	public String getResourceId() {
		return _resourceId;
	}

	@JSONField(name = "resourceId")
	public void setResourceId(String resourceId) {
		_resourceId = resourceId;
	}

	@JSONField(name = "resourceParentId")
	public String getResourceParentId() {
		return _resourceParentId;
	}

	@JSONField(name = "resourceParentId")
	public void setResourceParentId(String resourceParentId) {
		_resourceParentId = resourceParentId;
	}

	/**
	 * fastjson would derive the key leafNote from a boolean getter named isLeafNote. The explicit
	 * name keeps the is prefix, so the key stays isLeafNote.
	 */
	@JSONField(name = "isLeafNote")
	public boolean isLeafNote() {
		return _isLeafNote;
	}

	/**
	 * The setter must carry the same name as the getter, otherwise incoming JSON with the key
	 * isLeafNote would not reach this field.
	 */
	@JSONField(name = "isLeafNote")
	public void setLeafNote(boolean isLeafNote) {
		_isLeafNote = isLeafNote;
	}

	@JSONField(name = "categoryId")
	public String getCategoryId() {
		return _categoryId;
	}

	@JSONField(name = "categoryId")
	public void setCategoryId(String categoryId) {
		_categoryId = categoryId;
	}

	@JSONField(name = "title")
	public String getTitle() {
		return _title;
	}

	@JSONField(name = "title")
	public void setTitle(String title) {
		_title = title;
	}

	@JSONField(name = "titleExplain")
	public String getTitleExplain() {
		return _titleExplain;
	}

	@JSONField(name = "titleExplain")
	public void setTitleExplain(String titleExplain) {
		_titleExplain = titleExplain;
	}

	@JSONField(name = "comment")
	public String getComment() {
		return _comment;
	}

	@JSONField(name = "comment")
	public void setComment(String comment) {
		_comment = comment;
	}

	@JSONField(name = "pictureUrlS")
	public String getPictureUrlS() {
		return _pictureUrlS;
	}

	@JSONField(name = "pictureUrlS")
	public void setPictureUrlS(String pictureUrlS) {
		_pictureUrlS = pictureUrlS;
	}

	@JSONField(name = "pictureSPosition")
	public String getPictureSPosition() {
		return _pictureSPosition;
	}

	@JSONField(name = "pictureSPosition")
	public void setPictureSPosition(String pictureSPosition) {
		_pictureSPosition = pictureSPosition;
	}

	/**
	 * As with isLeafNote, the name keeps the JSON key isTop instead of the derived top.
	 */
	@JSONField(name = "isTop")
	public boolean isTop() {
		return _isTop;
	}

	@JSONField(name = "isTop")
	public void setTop(boolean isTop) {
		_isTop = isTop;
	}

	/**
	 * Likewise keeps the key isHaveSubmit rather than the derived haveSubmit.
	 */
	@JSONField(name = "isHaveSubmit")
	public boolean isHaveSubmit() {
		return _isHaveSubmit;
	}

	@JSONField(name = "isHaveSubmit")
	public void setHaveSubmit(boolean isHaveSubmit) {
		_isHaveSubmit = isHaveSubmit;
	}

	@JSONField(name = "formType")
	public String getFormType() {
		return _formType;
	}

	@JSONField(name = "formType")
	public void setFormType(String formType) {
		_formType = formType;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, and null strings appear as the text null.
		return "ResourceDetailBean [_resourceId=" + _resourceId + ", _resourceParentId=" + _resourceParentId +
				", _isLeafNote=" + _isLeafNote + ", _categoryId=" + _categoryId + ", _title=" + _title +
				", _titleExplain=" + _titleExplain + ", _comment=" + _comment + ", _pictureUrlS=" + _pictureUrlS +
				", _pictureSPosition=" + _pictureSPosition + ", _isTop=" + _isTop + ", _isHaveSubmit=" + _isHaveSubmit +
				", _formType=" + _formType + ", _sequence=" + _sequence + ", _makeTime=" + _makeTime + "]";
	}

}
