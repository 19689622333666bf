/*
 * Records how a question was marked: the marking type's id and name, the reason and the time, all
 * strings mapped to fixed JSON keys. QuestionBean nests it under reviewType.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 加精实体
 */
public class ReviewTypeBean implements Serializable {

	private static final long serialVersionUID = -1757858684249424595L;
	
	private String _reviewTypeId;
	
	private String _reviewTypeName;
	
	private String _reviewReason;
	
	/**
	 * The time is plain text; no format is enforced or parsed here, so it is sent exactly as it
	 * was set.
	 */
	private String _reviewTime;

	@JSONField(name="reviewTime")
	public String getReviewTime() {
		return _reviewTime;
	}

	@JSONField(name="reviewTime")
	public void setReviewTime(String reviewTime) {
		this._reviewTime = reviewTime;
	}

	@JSONField(name="reviewTypeId")
	public String getReviewTypeId() {
		return _reviewTypeId;
	}

	@JSONField(name="reviewTypeId")
	public void setReviewTypeId(String reviewTypeId) {
		this._reviewTypeId = reviewTypeId;
	}

	@JSONField(name="reviewTypeName")
	public String getReviewTypeName() {
		return _reviewTypeName;
	}

	@JSONField(name="reviewTypeName")
	public void setReviewTypeName(String reviewTypeName) {
		this._reviewTypeName = reviewTypeName;
	}

	@JSONField(name="reviewReason")
	public String getReviewReason() {
		return _reviewReason;
	}

	@JSONField(name="reviewReason")
	public void setReviewReason(String reviewReason) {
		this._reviewReason = reviewReason;
	}

	/**
	 * Prints all four fields in declaration order, with any unset field shown as null.
	 */
	@Override
	public String toString() {
		return "ReviewTypeBean [_reviewTypeId=" + _reviewTypeId
				+ ", _reviewTypeName=" + _reviewTypeName + ", _reviewReason="
				+ _reviewReason + ", _reviewTime=" + _reviewTime + "]";
	}
	
}
