/*
 * Describes one answer in a question thread: the answering doctor, the asking user, the doctors
 * who agreed with it, and flags that tell the client what it may show or do with the answer.
 * fastjson maps each property through an explicit key on both accessors, and it writes the nested
 * beans and the agrees array through their own mappings. Counts, sequence and times are strings
 * kept exactly as sent.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class AnswerBean implements Serializable {

	/**
	 * Java serialization compares this value when reading, so changing it breaks instances
	 * serialized earlier.
	 */
	private static final long serialVersionUID = 4623096587659022622L;

	/** 回答ID */
	private String _answerId;

	/** 回答的明细 */
	private String _answerDetail;

	/** 回答的时间 */
	private String _answerTime;

	/** 回答的医生 */
	private DoctorAccountBean _doctorAccount;

	/** 原始用户的帐号信息 */
	private UserAccountBean _userAccount;

	/** 格式化的时间 */
	private String _dateFormatTime;
	
	/** 赞过该回答的医生 */
	private DoctorAccountBean[] _agrees;
	
	/** 序号 */
	private String _sequence;

	/** 该回答的赞同数量 */
	private String _agreeCount;
	
	/** 该问题是否是自己问的 */
	private boolean _isPatient;
	
	/** 该回答是否已被删除 */
	private boolean _isDelete;
	
	/** 是否可以被删除 */
	private boolean _isCanDelete;

	/** 是否已被赞同 */
	private boolean _isAgreed;
	
	/** 是否可以被赞同 */
	private boolean _isCanAgree;

	/**
	 * Bean naming would turn isDelete() into the key delete; the annotation keeps isDelete as the
	 * JSON key in both directions, and the other is-style flags below work the same way.
	 */
	@JSONField(name = "isDelete")
	public boolean isDelete() {
		return _isDelete;
	}

	@JSONField(name = "isDelete")
	public void setDelete(boolean isDelete) {
		this._isDelete = isDelete;
	}

	@JSONField(name = "isPatient")
	public boolean isPatient() {
		return _isPatient;
	}

	@JSONField(name = "isPatient")
	public void setPatient(boolean isPatient) {
		this._isPatient = isPatient;
	}

	/**
	 * The count is a string, so any arithmetic needs the caller to parse it, and a missing key
	 * leaves it null.
	 */
	@JSONField(name = "agreeCount")
	public String getAgreeCount() {
		return _agreeCount;
	}

	@JSONField(name = "agreeCount")
	public void setAgreeCount(String agreeCount) {
		this._agreeCount = agreeCount;
	}

	@JSONField(name = "answerId")
	public String getAnswerId() {
		return _answerId;
	}

	@JSONField(name = "answerId")
	public void setAnswerId(String answerId) {
		this._answerId = answerId;
	}

	@JSONField(name = "answerDetail")
	public String getAnswerDetail() {
		return _answerDetail;
	}

	@JSONField(name = "answerDetail")
	public void setAnswerDetail(String answerDetail) {
		this._answerDetail = answerDetail;
	}

	@JSONField(name = "answerTime")
	public String getAnswerTime() {
		return _answerTime;
	}

	@JSONField(name = "answerTime")
	public void setAnswerTime(String answerTime) {
		this._answerTime = answerTime;
	}

	@JSONField(name = "doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}

	@JSONField(name = "doctorAccount")
	public void setDoctorAccount(DoctorAccountBean doctorAccount) {
		this._doctorAccount = doctorAccount;
	}

	@JSONField(name = "userAccount")
	public UserAccountBean getUserAccount() {
		return _userAccount;
	}

	@JSONField(name = "userAccount")
	public void setUserAccount(UserAccountBean userAccount) {
		this._userAccount = userAccount;
	}

	@JSONField(name = "dateFormatTime")
	public String getDateFormatTime() {
		return _dateFormatTime;
	}

	@JSONField(name = "dateFormatTime")
	public void setDateFormatTime(String dateFormatTime) {
		this._dateFormatTime = dateFormatTime;
	}

	/**
	 * The array is returned and stored by reference, so edits made through it change this bean; it
	 * stays null when the JSON has no agrees key.
	 */
	@JSONField(name = "agrees")
	public DoctorAccountBean[] getAgrees() {
		return _agrees;
	}

	@JSONField(name = "agrees")
	public void setAgrees(DoctorAccountBean[] agrees) {
		this._agrees = agrees;
	}

	@JSONField(name = "sequence")
	public String getSequence() {
		return _sequence;
	}

	@JSONField(name = "sequence")
	public void setSequence(String sequence) {
		this._sequence = sequence;
	}

	/**
	 * isCanAgree and isAgreed are separate flags that default to false when absent, and nothing
	 * here keeps them consistent with each other.
	 */
	@JSONField(name = "isCanAgree")
	public boolean isCanAgree() {
		return _isCanAgree;
	}

	@JSONField(name = "isCanAgree")
	public void setCanAgree(boolean isCanAgree) {
		this._isCanAgree = isCanAgree;
	}

	@JSONField(name = "isCanDelete")
	public boolean isCanDelete() {
		return _isCanDelete;
	}

	@JSONField(name = "isCanDelete")
	public void setCanDelete(boolean isCanDelete) {
		this._isCanDelete = isCanDelete;
	}

	@JSONField(name = "isAgreed")
	public boolean isAgreed() {
		return _isAgreed;
	}

	@JSONField(name = "isAgreed")
	public void setAgreed(boolean isAgreed) {
		this._isAgreed = isAgreed;
	}
	
	
	
	@Override
	public String toString() {
		return "AnswerBean [_answerId=" + _answerId + ", _answerDetail="
				+ _answerDetail + ", _answerTime=" + _answerTime
				+ ", _doctorAccount=" + _doctorAccount + ", _userAccount="
				+ _userAccount + ", _dateFormatTime=" + _dateFormatTime
				+ ", _agrees=" + Arrays.toString(_agrees) + ", _sequence="
				+ _sequence + ", _agreeCount=" + _agreeCount + ", _isPatient="
				+ _isPatient + ", _isDelete=" + _isDelete + ", _isCanDelete="
				+ _isCanDelete + ", _isAgreed=" + _isAgreed + ", _isCanAgree="
				+ _isCanAgree + "]";
	}

}
