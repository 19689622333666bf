/*
 * Holds per-user interaction figures for JSON transfer: answer, read, experience and thank-note
 * counts, a patient count, a patient attention count, a follow state, and a flag for whether the
 * patient link is valid. fastjson maps each value under the name given on its accessors. All
 * values are primitives, so a missing JSON key leaves them at 0 or false rather than null.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class InteractionBean implements Serializable {

	private static final long serialVersionUID = 537172844618683413L;

	/**
	 * The counts are plain ints with no bounds check. Negative or very large values are stored
	 * exactly as set or parsed.
	 */
	private int _answererCount;// 用户回答详情数量

	private int _presentCount;// 用户阅读详情数量

	private int _experienceCount;// 用户心得详情数量

	private int _thankNoteCount;// 用户感谢函敬阅数量

	private int _pmdPatientCount;// 对应患者数

	private int _patientAttentionCount;// 被患者星标数

	/**
	 * The follow state is an int code. The meaning of each value is not defined here, and a
	 * missing key parses as 0.
	 */
	private int _followType;// 关注状态

	private boolean _isMyPmd;// 有效患者

	@JSONField(name = "pmdPatientCount")
	public int getPmdPatientCount() {
		return this._pmdPatientCount;
	}

	@JSONField(name = "pmdPatientCount")
	public void setPmdPatientCount(int _pmdPatientCount) {
		this._pmdPatientCount = _pmdPatientCount;
	}

	/**
	 * By default a boolean getter named isMyPmd would produce the key myPmd. The explicit name
	 * keeps the key "isMyPmd" for both serialization and parsing.
	 */
	@JSONField(name = "isMyPmd")
	public boolean isMyPmd() {
		return this._isMyPmd;
	}

	@JSONField(name = "isMyPmd")
	public void setMyPmd(boolean _isMyPmd) {
		this._isMyPmd = _isMyPmd;
	}

	@JSONField(name = "answererCount")
	public int getAnswererCount() {
		return _answererCount;
	}

	@JSONField(name = "answererCount")
	public void setAnswererCount(int _answererCount) {
		this._answererCount = _answererCount;
	}

	@JSONField(name = "presentCount")
	public int getPresentCount() {
		return _presentCount;
	}

	@JSONField(name = "presentCount")
	public void setPresentCount(int _presentCount) {
		this._presentCount = _presentCount;
	}

	@JSONField(name = "experienceCount")
	public int getExperienceCount() {
		return _experienceCount;
	}

	@JSONField(name = "experienceCount")
	public void setExperienceCount(int _experienceCount) {
		this._experienceCount = _experienceCount;
	}

	@JSONField(name = "thankNoteCount")
	public int getThankNoteCount() {
		return _thankNoteCount;
	}

	@JSONField(name = "thankNoteCount")
	public void setThankNoteCount(int _thankNoteCount) {
		this._thankNoteCount = _thankNoteCount;
	}

	@JSONField(name = "patientAttentionCount")
	public int getPatientAttentionCount() {
		return this._patientAttentionCount;
	}

	@JSONField(name = "patientAttentionCount")
	public void setPatientAttentionCount(int _patientAttentionCount) {
		this._patientAttentionCount = _patientAttentionCount;
	}

	@JSONField(name = "followType")
	public int getFollowType() {
		return this._followType;
	}

	@JSONField(name = "followType")
	public void setFollowType(int _followType) {
		this._followType = _followType;
	}

	/**
	 * Prints every count, the follow code and the flag. Because they are primitives, nothing shows
	 * as null.
	 */
	@Override
	public String toString() {
		return "InteractionBean [_answererCount=" + _answererCount + ", _presentCount=" + _presentCount
				+ ", _experienceCount=" + _experienceCount + ", _thankNoteCount=" + _thankNoteCount
				+ ", _pmdPatientCount=" + _pmdPatientCount + ", _patientAttentionCount=" + _patientAttentionCount
				+ ", _followType=" + _followType + ", _isMyPmd=" + _isMyPmd + "]";
	}
}
