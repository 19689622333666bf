/*
 * Carries one experience record as a fastjson-mapped bean: its id, content, two scores, an add
 * time, a formatted time string, a sequence value, a delete flag and a nested UserAccountBean.
 * Every value except the flag and the nested bean is a String. Scores and times therefore pass
 * through unparsed, and any arithmetic, sorting or date handling happens outside this class.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ExperienceBean implements Serializable {

	private static final long serialVersionUID = 7640608607755539833L;

	private String _addTime;

	/**
	 * Scores are held as text, so "4" and "4.0" are stored exactly as given and compare unequal as
	 * strings; numeric use needs parsing first.
	 */
	private String _attitudeScore;

	private String _effectScore;

	private String _experienceContent;

	private String _experienceId;

	private String _sequence;

	private UserAccountBean _userAccount;

	/**
	 * _dateFormatTime is kept separately from _addTime, and nothing here derives one from the
	 * other, so both must be set when both are needed.
	 */
	private String _dateFormatTime;

	private boolean _isDelete;
	
	/**
	 * The isDelete/setDelete pair would default to the key "delete"; the annotation keeps
	 * "isDelete". A record parsed without that key counts as not deleted, because the primitive
	 * stays false.
	 */
	@JSONField(name = "isDelete")
	public boolean isDelete() {
		return _isDelete;
	}

	@JSONField(name = "isDelete")
	public void setDelete(boolean isDelete) {
		this._isDelete = isDelete;
	}

	@JSONField(name = "dateFormatTime")
	public String getDateFormatTime() {
		return _dateFormatTime;
	}

	@JSONField(name = "dateFormatTime")
	public void setDateFormatTime(String dateFormatTime) {
		this._dateFormatTime = dateFormatTime;
	}

	@JSONField(name = "addTime")
	public String getAddTime() {
		return _addTime;
	}

	@JSONField(name = "addTime")
	public void setAddTime(String addTime) {
		this._addTime = addTime;
	}

	@JSONField(name = "attitudeScore")
	public String getAttitudeScore() {
		return _attitudeScore;
	}

	@JSONField(name = "attitudeScore")
	public void setAttitudeScore(String attitudeScore) {
		this._attitudeScore = attitudeScore;
	}

	@JSONField(name = "effectScore")
	public String getEffectScore() {
		return _effectScore;
	}

	@JSONField(name = "effectScore")
	public void setEffectScore(String effectScore) {
		this._effectScore = effectScore;
	}

	@JSONField(name = "experienceContent")
	public String getExperienceContent() {
		return _experienceContent;
	}

	@JSONField(name = "experienceContent")
	public void setExperienceContent(String experienceContent) {
		this._experienceContent = experienceContent;
	}

	@JSONField(name = "experienceId")
	public String getExperienceId() {
		return _experienceId;
	}

	@JSONField(name = "experienceId")
	public void setExperienceId(String experienceId) {
		this._experienceId = experienceId;
	}

	@JSONField(name = "sequence")
	public String getSequence() {
		return _sequence;
	}

	@JSONField(name = "sequence")
	public void setSequence(String sequence) {
		this._sequence = sequence;
	}

	@JSONField(name = "userAccount")
	public UserAccountBean getUserAccount() {
		return _userAccount;
	}

	@JSONField(name = "userAccount")
	public void setUserAccount(UserAccountBean userAccount) {
		this._userAccount = userAccount;
	}

	/**
	 * The nested account is printed through its own toString, and prints as "null" when it is not
	 * set.
	 */
	@Override
	public String toString() {
		return "ExperienceBean [_addTime=" + _addTime + ", _attitudeScore="
				+ _attitudeScore + ", _effectScore=" + _effectScore
				+ ", _experienceContent=" + _experienceContent
				+ ", _experienceId=" + _experienceId + ", _sequence="
				+ _sequence + ", _userAccount=" + _userAccount
				+ ", _dateFormatTime=" + _dateFormatTime + ", _isDelete="
				+ _isDelete + "]";
	}

}
