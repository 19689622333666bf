/*
 * Represents one consultation question with its asking user, answering doctor, answer, disease,
 * review marking, answer count, read flag and sort key. fastjson reads and writes it through
 * getter/setter pairs whose @JSONField names fix each JSON key. Setters store the given nested
 * objects by reference, so a change made through one holder shows through every holder of the same
 * object.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class QuestionBean implements Serializable {

	/**
	 * Fixed so that Java-serialized instances stay readable across builds; changing it breaks
	 * reading earlier serialized copies.
	 */
	private static final long serialVersionUID = 4573600210829544843L;

	private String _questionId;

	private String _questionContent;

	/**
	 * The raw ask time and the display string in _dateFormatTime are independent; setting one does
	 * not update the other.
	 */
	private String _askTime;

	private String _dateFormatTime;

	private DoctorAccountBean _doctorAccount;

	private UserAccountBean _userAccount;

	private AnswerBean _answer;

	private DiseaseBean _disease;

	/**
	 * Answer count and sequence are strings, so no range or numeric check happens here, and either
	 * is null when the JSON omits it.
	 */
	private String _answerCount;

	private String _sequence;
	
	private ReviewTypeBean _reviewType;
	
	/**
	 * Primitive, so it reads false until set, including after deserializing JSON that lacks
	 * hasRead.
	 */
	private boolean _hasRead;

	@JSONField(name="sequence")
	public String getSequence() {
		return _sequence;
	}

	@JSONField(name="sequence")
	public void setSequence(String sequence) {
		this._sequence = sequence;
	}

	@JSONField(name="reviewType")
	public ReviewTypeBean getReviewType() {
		return _reviewType;
	}

	@JSONField(name="reviewType")
	public void setReviewType(ReviewTypeBean reviewType) {
		this._reviewType = reviewType;
	}

	@JSONField(name="answerCount")
	public String getAnswerCount() {
		return _answerCount;
	}

	@JSONField(name="answerCount")
	public void setAnswerCount(String answerCount) {
		this._answerCount = answerCount;
	}

	@JSONField(name="disease")
	public DiseaseBean getDisease() {
		return _disease;
	}

	@JSONField(name="disease")
	public void setDisease(DiseaseBean disease) {
		this._disease = disease;
	}

	@JSONField(name="userAccount")
	public UserAccountBean getUserAccount() {
		return _userAccount;
	}

	@JSONField(name="userAccount")
	public void setUserAccount(UserAccountBean userAccount) {
		this._userAccount = userAccount;
	}

	@JSONField(name="answer")
	public AnswerBean getAnswer() {
		return _answer;
	}

	@JSONField(name="answer")
	public void setAnswer(AnswerBean answer) {
		this._answer = answer;
	}

	@JSONField(name="askTime")
	public String getAskTime() {
		return _askTime;
	}

	@JSONField(name="askTime")
	public void setAskTime(String askTime) {
		this._askTime =askTime ;
	}

	@JSONField(name="dateFormatTime")
	public String getDateFormatTime() {
		return _dateFormatTime;
	}

	@JSONField(name="dateFormatTime")
	public void setDateFormatTime(String dateFormatTime) {
		this._dateFormatTime = dateFormatTime;
	}

	@JSONField(name="questionId")
	public String getQuestionId() {
		return _questionId;
	}

	@JSONField(name="questionId")
	public void setQuestionId(String questionId) {
		this._questionId = questionId;
	}

	@JSONField(name="questionContent")
	public String getQuestionContent() {
		return _questionContent;
	}

	@JSONField(name="questionContent")
	public void setQuestionContent(String questionContent) {
		this._questionContent = questionContent;
	}

	@JSONField(name="doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}

	@JSONField(name="doctorAccount")
	public void setDoctorAccount(DoctorAccountBean doctorAccount) {
		this._doctorAccount = doctorAccount;
	}

	@JSONField(name="hasRead")
	public boolean isHasRead() {
		return _hasRead;
	}

	@JSONField(name="hasRead")
	public void setHasRead(boolean hasRead) {
		this._hasRead = hasRead;
	}

	/**
	 * Recurses into each nested bean's toString, so the output grows with the account, answer,
	 * disease and review details.
	 */
	@Override
	public String toString() {
		return "QuestionBean [_questionId=" + _questionId
				+ ", _questionContent=" + _questionContent + ", _askTime="
				+ _askTime + ", _dateFormatTime=" + _dateFormatTime
				+ ", _doctorAccount=" + _doctorAccount + ", _userAccount="
				+ _userAccount + ", _answer=" + _answer + ", _disease="
				+ _disease + ", _answerCount=" + _answerCount + ", _sequence="
				+ _sequence + ", _reviewType=" + _reviewType + ", _hasRead="
				+ _hasRead + "]";
	}

}
