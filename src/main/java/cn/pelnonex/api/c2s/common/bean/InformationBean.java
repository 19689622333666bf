/*
 * Carries one information item for JSON transfer: an id, title, comment, push and top flags,
 * visibility given both as a flag string and as an InformationCanSeeType, release and formatted
 * times, sequence, and category. It also holds nested InformationTypeBean and ReviewTypeBean
 * objects, which fastjson writes and reads as nested JSON objects under the informationType and
 * reviewType keys. Every accessor pair fixes its JSON key with the same name on both sides.
 * Nothing here links or checks the fields against each other.
 */
package cn.pelnonex.api.c2s.common.bean;

import cn.pelnonex.api.c2s.profile.InformationCanSeeType;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class InformationBean implements Serializable {

	private static final long serialVersionUID = -7591684853517496070L;
	
	private String _informationId;
	
	private String _title;
	
	/**
	 * When serialized, this nested object becomes an object value, not an id. When it is null, the
	 * key holds no object.
	 */
	private InformationTypeBean _informationType;
	
	private String _comment;
	
	/**
	 * Primitive flags default to false, so a JSON document without hasPush or hasTop parses as
	 * false, never null.
	 */
	private boolean _hasPush;
	
	private boolean _hasTop;
	
	/**
	 * This string flag and _canSeeType are stored independently. Setting one does not update the
	 * other, so callers must keep them consistent.
	 */
	private String _canSeeFlg;
	
	private ReviewTypeBean _reviewType;
	
	/**
	 * Both time values are plain strings. The setters store them as given, without parsing or
	 * reformatting.
	 */
	private String _releasedTime;
	
	private String _dateFormatTime;
	
	private String _sequence;
	
	private String _category;
	
	private InformationCanSeeType _canSeeType;
	
	@JSONField(name="canSeeType")
	public InformationCanSeeType getCanSeeType() {
		return _canSeeType;
	}

	@JSONField(name="canSeeType")
	public void setCanSeeType(InformationCanSeeType _canSeeType) {
		this._canSeeType = _canSeeType;
	}

	@JSONField(name="category")
	public String getCategory() {
		return _category;
	}

	@JSONField(name="category")
	public void setCategory(String _category) {
		this._category = _category;
	}

	@JSONField(name="sequence")
	public String getSequence() {
		return _sequence;
	}

	@JSONField(name="sequence")
	public void setSequence(String _sequence) {
		this._sequence = _sequence;
	}

	@JSONField(name="dateFormatTime")
	public String getDateFormatTime() {
		return _dateFormatTime;
	}

	@JSONField(name="dateFormatTime")
	public void setDateFormatTime(String _dateFormatTime) {
		this._dateFormatTime = _dateFormatTime;
	}

	@JSONField(name="releasedTime")
	public String getReleasedTime() {
		return _releasedTime;
	}

	@JSONField(name="releasedTime")
	public void setReleasedTime(String _releasedTime) {
		this._releasedTime = _releasedTime;
	}

	@JSONField(name="informationId")
	public String getInformationId() {
		return _informationId;
	}

	@JSONField(name="informationId")
	public void setInformationId(String _informationId) {
		this._informationId = _informationId;
	}

	@JSONField(name="title")
	public String getTitle() {
		return _title;
	}

	@JSONField(name="title")
	public void setTitle(String _title) {
		this._title = _title;
	}

	@JSONField(name="informationType")
	public InformationTypeBean getInformationType() {
		return _informationType;
	}

	@JSONField(name="informationType")
	public void setInformationType(InformationTypeBean _informationType) {
		this._informationType = _informationType;
	}

	@JSONField(name="comment")
	public String getComment() {
		return _comment;
	}

	@JSONField(name="comment")
	public void setComment(String _comment) {
		this._comment = _comment;
	}

	/**
	 * The boolean getter is named isHasPush. The explicit name keeps the key as hasPush for both
	 * writing and reading.
	 */
	@JSONField(name="hasPush")
	public boolean isHasPush() {
		return _hasPush;
	}

	@JSONField(name="hasPush")
	public void setHasPush(boolean _hasPush) {
		this._hasPush = _hasPush;
	}

	@JSONField(name="hasTop")
	public boolean isHasTop() {
		return _hasTop;
	}

	@JSONField(name="hasTop")
	public void setHasTop(boolean _hasTop) {
		this._hasTop = _hasTop;
	}

	@JSONField(name="reviewType")
	public ReviewTypeBean getReviewType() {
		return _reviewType;
	}

	@JSONField(name="reviewType")
	public void setReviewType(ReviewTypeBean _reviewType) {
		this._reviewType = _reviewType;
	}

	@JSONField(name="canSeeFlg")
	public String getCanSeeFlg() {
		return _canSeeFlg;
	}

	@JSONField(name="canSeeFlg")
	public void setCanSeeFlg(String _canSeeFlg) {
		this._canSeeFlg = _canSeeFlg;
	}

	/**
	 * Includes the nested type beans through their own toString output. A null nested bean prints
	 * as null.
	 */
	@Override
	public String toString() {
		return "InformationBean [_informationId=" + _informationId + ", _title=" + _title + ", _informationType="
				+ _informationType + ", _comment=" + _comment + ", _hasPush=" + _hasPush + ", _hasTop=" + _hasTop
				+ ", _canSeeFlg=" + _canSeeFlg + ", _reviewType=" + _reviewType + ", _releasedTime=" + _releasedTime
				+ ", _dateFormatTime=" + _dateFormatTime + ", _sequence=" + _sequence + ", _category=" + _category
				+ ", _canSeeType=" + _canSeeType + "]";
	}
}
