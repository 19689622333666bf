/*
 * Bundles a doctor's activity summary for JSON output: count fields for fans, presents,
 * experiences, thank notes, fellows, answers and orders, several has-new booleans, and an
 * attention type string. All counts are Strings, so JSON carries them as text and any arithmetic
 * needs the caller to parse them. The booleans are primitives that stay false until a setter runs.
 * fastjson takes each key from the @JSONField name on both accessors, so reads and writes use the
 * same key.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DoctorDynamicsBean implements Serializable {
	
	private static final long serialVersionUID = -742559507535360282L;
	/**
	 * Count strings are not checked, so "12", "" or null all pass through unchanged.
	 */
	private String _fansCount;
	private String _presentCount;
	private String _experienceCount;
	private String _thankNoteCount;
	/**
	 * Has-new flags are independent of the counts; setting _fansCount never touches _hasNewFan,
	 * and a count of "0" can sit beside a true flag.
	 */
	private boolean _hasNewFan;
	private boolean _hasNewPresent;
	private boolean _hasNewThankNote;
	private boolean _hasNewExperience;
	/**
	 * Its JSON key is hasNewPendinguditOrder, character for character, so clients must send and
	 * read that exact key.
	 */
	private boolean _hasNewPendinguditOrder;
	/**
	 * _fellowCount is a separate key from _fansCount; neither is computed from the other.
	 */
	private String _fellowCount;
	private String _answerCount;
	private String _orderCount;
	private boolean _hasNewOrder;
	/**
	 * The only String here that is not a count; no set of allowed values is enforced.
	 */
	private String _doctorAttentionType;
	private boolean _hasNewAnswer;
	/**
	 * Boolean getters use the is prefix; the annotation fixes the key as hasNewAnswer instead of
	 * leaving fastjson to derive it from the method name.
	 */
	@JSONField(name = "hasNewAnswer")
	public boolean isHasNewAnswer() {
		return _hasNewAnswer;
	}
	@JSONField(name = "hasNewAnswer")
	public void setHasNewAnswer(boolean hasNewAnswer) {
		this._hasNewAnswer = hasNewAnswer;
	}
	@JSONField(name = "hasNewOrder")
	public boolean isHasNewOrder() {
		return _hasNewOrder;
	}

	@JSONField(name = "hasNewOrder")
	public void setHasNewOrder(boolean hasNewOrder) {
		this._hasNewOrder = hasNewOrder;
	}

	@JSONField(name = "orderCount")
	public String getOrderCount() {
		return _orderCount;
	}

	@JSONField(name = "orderCount")
	public void setOrderCount(String orderCount) {
		this._orderCount = orderCount;
	}

	@JSONField(name = "answerCount")
	public String getAnswerCount() {
		return _answerCount;
	}

	@JSONField(name = "answerCount")
	public void setAnswerCount(String answerCount) {
		this._answerCount = answerCount;
	}

	@JSONField(name = "fansCount")
	public String getFansCount() {
		return _fansCount;
	}
	@JSONField(name = "fansCount")
	public void setFansCount(String fansCount) {
		this._fansCount = fansCount;
	}
	@JSONField(name = "presentCount")
	public String getPresentCount() {
		return _presentCount;
	}
	@JSONField(name = "presentCount")
	public void setPresentCount(String presentCount) {
		this._presentCount = presentCount;
	}
	@JSONField(name = "experienceCount")
	public String getExperienceCount() {
		return _experienceCount;
	}
	@JSONField(name = "experienceCount")
	public void setExperienceCount(String experienceCount) {
		this._experienceCount = experienceCount;
	}
	@JSONField(name = "thankNoteCount")
	public String getThankNoteCount() {
		return _thankNoteCount;
	}
	@JSONField(name = "thankNoteCount")
	public void setThankNoteCount(String thankNoteCount) {
		this._thankNoteCount = thankNoteCount;
	}
	@JSONField(name = "fellowCount")
	public String getFellowCount() {
		return _fellowCount;
	}
	@JSONField(name = "fellowCount")
	public void setFellowCount(String fellowCount) {
		this._fellowCount = fellowCount;
	}
	@JSONField(name = "doctorAttentionType")
	public String getDoctorAttentionType() {
		return _doctorAttentionType;
	}
	@JSONField(name = "doctorAttentionType")
	public void setDoctorAttentionType(String doctorAttentionType) {
		this._doctorAttentionType = doctorAttentionType;
	}
	@JSONField(name = "hasNewFan")
	public boolean isHasNewFan() {
		return _hasNewFan;
	}
	@JSONField(name = "hasNewFan")
	public void setHasNewFan(boolean hasNewFan) {
		this._hasNewFan = hasNewFan;
	}
	@JSONField(name = "hasNewPresent")
	public boolean isHasNewPresent() {
		return _hasNewPresent;
	}
	@JSONField(name = "hasNewPresent")
	public void setHasNewPresent(boolean hasNewPresent) {
		this._hasNewPresent = hasNewPresent;
	}
	@JSONField(name = "hasNewThankNote")
	public boolean isHasNewThankNote() {
		return _hasNewThankNote;
	}
	@JSONField(name = "hasNewThankNote")
	public void setHasNewThankNote(boolean hasNewThankNote) {
		this._hasNewThankNote = hasNewThankNote;
	}
	@JSONField(name = "hasNewExperience")
	public boolean isHasNewExperience() {
		return _hasNewExperience;
	}
	@JSONField(name = "hasNewExperience")
	public void setHasNewExperience(boolean hasNewExperience) {
		this._hasNewExperience = hasNewExperience;
	}
	@JSONField(name = "hasNewPendinguditOrder")
	public boolean isHasNewPendinguditOrder() {
		return _hasNewPendinguditOrder;
	}
	@JSONField(name = "hasNewPendinguditOrder")
	public void setHasNewPendinguditOrder(boolean hasNewPendinguditOrder) {
		this._hasNewPendinguditOrder = hasNewPendinguditOrder;
	}
	@Override
	public String toString() {
		// Lists every field in declaration order, e.g. a fresh bean prints _fansCount=null
		// alongside _hasNewFan=false.
		return "DoctorDynamicsBean [_fansCount=" + _fansCount
				+ ", _presentCount=" + _presentCount + ", _experienceCount="
				+ _experienceCount + ", _thankNoteCount=" + _thankNoteCount
				+ ", _hasNewFan=" + _hasNewFan + ", _hasNewPresent="
				+ _hasNewPresent + ", _hasNewThankNote=" + _hasNewThankNote
				+ ", _hasNewExperience=" + _hasNewExperience
				+ ", _hasNewPendinguditOrder=" + _hasNewPendinguditOrder
				+ ", _fellowCount=" + _fellowCount + ", _answerCount="
				+ _answerCount + ", _orderCount=" + _orderCount
				+ ", _hasNewOrder=" + _hasNewOrder
				+ ", _doctorAttentionType=" + _doctorAttentionType
				+ ", _hasNewAnswer=" + _hasNewAnswer + "]";
	}
	
	
	
}
