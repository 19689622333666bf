/*
 * Holds seven independent boolean flags, each exposed through an is/set pair whose @JSONField
 * gives a JSON key equal to the field name without the underscore. DoctorDetailBean carries one of
 * these under the key "dynamicMark". Nothing here ties the flags together: _hasNewDynamic is
 * stored like the others and is not derived from the other six.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DynamicMarkBean implements Serializable {

	private static final long serialVersionUID = -4404503283556756439L;
	/**
	 * Every flag is a primitive, so a key missing from incoming JSON leaves its flag false, and a
	 * freshly built bean reports no new item of any kind.
	 */
	private boolean _hasNewExperience;

	private boolean _hasNewThankNote;

	private boolean _hasNewPresent;

	private boolean _hasNewAnswer;

	private boolean _hasNewNotice;

	private boolean _hasNewInformation;

	private boolean _hasNewDynamic;

	/**
	 * By bean convention, a getter named isHasNewExperience already maps to "hasNewExperience";
	 * the explicit name pins the key, so renaming the method does not change the JSON.
	 */
	@JSONField(name = "hasNewExperience")
	public boolean isHasNewExperience() {
		return _hasNewExperience;
	}

	@JSONField(name = "hasNewExperience")
	public void setHasNewExperience(boolean hasNewExperience) {
		this._hasNewExperience = hasNewExperience;
	}

	@JSONField(name = "hasNewThankNote")
	public boolean isHasNewThankNote() {
		return _hasNewThankNote;
	}

	@JSONField(name = "hasNewThankNote")
	public void setHasNewThankNote(boolean hasNewThankNote) {
		this._hasNewThankNote = hasNewThankNote;
	}

	@JSONField(name = "hasNewPresent")
	public boolean isHasNewPresent() {
		return _hasNewPresent;
	}

	@JSONField(name = "hasNewPresent")
	public void setHasNewPresent(boolean hasNewPresent) {
		this._hasNewPresent = hasNewPresent;
	}

	@JSONField(name = "hasNewAnswer")
	public boolean isHasNewAnswer() {
		return _hasNewAnswer;
	}

	@JSONField(name = "hasNewAnswer")
	public void setHasNewAnswer(boolean hasNewAnswer) {
		this._hasNewAnswer = hasNewAnswer;
	}

	@JSONField(name = "hasNewNotice")
	public boolean isHasNewNotice() {
		return _hasNewNotice;
	}

	@JSONField(name = "hasNewNotice")
	public void setHasNewNotice(boolean hasNewNotice) {
		this._hasNewNotice = hasNewNotice;
	}

	@JSONField(name = "hasNewInformation")
	public boolean isHasNewInformation() {
		return _hasNewInformation;
	}

	@JSONField(name = "hasNewInformation")
	public void setHasNewInformation(boolean hasNewInformation) {
		this._hasNewInformation = hasNewInformation;
	}

	@JSONField(name = "hasNewDynamic")
	public boolean isHasNewDynamic() {
		return _hasNewDynamic;
	}

	@JSONField(name = "hasNewDynamic")
	public void setHasNewDynamic(boolean hasNewDynamic) {
		this._hasNewDynamic = hasNewDynamic;
	}

	/**
	 * Prints all seven flags in declaration order, so a logged line can be matched field by field
	 * against the JSON keys.
	 */
	@Override
	public String toString() {
		return "DynamicMarkBean [_hasNewExperience=" + _hasNewExperience
				+ ", _hasNewThankNote=" + _hasNewThankNote + ", _hasNewPresent="
				+ _hasNewPresent + ", _hasNewAnswer=" + _hasNewAnswer
				+ ", _hasNewNotice=" + _hasNewNotice + ", _hasNewInformation="
				+ _hasNewInformation + ", _hasNewDynamic=" + _hasNewDynamic
				+ "]";
	}

}
