/*
 * Holds one text diary record for a patient, with id, time, sequence, examination text and an
 * evaluation score that fastjson maps under the keys on each accessor. The score arrives both as
 * an id and as a nested EvaluationScoreBean; these are separate fields and nothing here keeps them
 * in step. Three boolean flags for treatment, examination and medicine are excluded from JSON in
 * both directions, so they start false after parsing and are set only by code. The class is not
 * Serializable.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TextDiaryBean {
	private String _patientId;

	private String _diaryId;

	/**
	 * Stored as given, with no format check or parsing.
	 */
	private String _diaryTime;

	/**
	 * Can be set independently of _evaluationScore; a caller that changes one has to update the
	 * other itself if they must agree.
	 */
	private String _evaluationScoreId;

	private String _examinationString;

	private String _sequence;

	/**
	 * Defaults to false; the JSONField exclusion on both accessors keeps this and the next two
	 * flags out of JSON entirely.
	 */
	private boolean _hasTreatment;

	private boolean _hasExamination;

	private boolean _hasTakeMedicine;

	private EvaluationScoreBean _evaluationScore;

	@JSONField(name = "evaluationScore")
	public EvaluationScoreBean getEvaluationScore() {
		return this._evaluationScore;
	}

	@JSONField(name = "evaluationScore")
	public void setEvaluationScore(final EvaluationScoreBean evaluationScore) {
		this._evaluationScore = evaluationScore;
	}

	@JSONField(name = "evaluationScoreId")
	public String getEvaluationScoreId() {
		return this._evaluationScoreId;
	}

	@JSONField(name = "evaluationScoreId")
	public void setEvaluationScoreId(final String evaluationScoreId) {
		this._evaluationScoreId = evaluationScoreId;
	}

	@JSONField(deserialize = false, serialize = false)
	public boolean isHasTreatment() {
		return this._hasTreatment;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setHasTreatment(final boolean hasTreatment) {
		this._hasTreatment = hasTreatment;
	}

	@JSONField(deserialize = false, serialize = false)
	public boolean isHasExamination() {
		return this._hasExamination;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setHasExamination(final boolean hasExamination) {
		this._hasExamination = hasExamination;
	}

	@JSONField(deserialize = false, serialize = false)
	public boolean isHasTakeMedicine() {
		return this._hasTakeMedicine;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setHasTakeMedicine(final boolean hasTakeMedicine) {
		this._hasTakeMedicine = hasTakeMedicine;
	}

	@JSONField(name = "examinationString")
	public String getExaminationString() {
		return this._examinationString;
	}

	@JSONField(name = "examinationString")
	public void setExaminationString(final String examinationString) {
		this._examinationString = examinationString;
	}

	@JSONField(name = "patientId")
	public String getPatientId() {
		return this._patientId;
	}

	@JSONField(name = "patientId")
	public void setPatientId(final String patientId) {
		this._patientId = patientId;
	}

	@JSONField(name = "diaryId")
	public String getDiaryId() {
		return this._diaryId;
	}

	@JSONField(name = "diaryId")
	public void setDiaryId(final String diaryId) {
		this._diaryId = diaryId;
	}

	@JSONField(name = "diaryTime")
	public String getDiaryTime() {
		return this._diaryTime;
	}

	@JSONField(name = "diaryTime")
	public void setDiaryTime(final String diaryTime) {
		this._diaryTime = diaryTime;
	}

	@JSONField(name = "sequence")
	public String getSequence() {
		return this._sequence;
	}

	@JSONField(name = "sequence")
	public void setSequence(final String sequence) {
		this._sequence = sequence;
	}

	/**
	 * Includes the three Java-only flags and prints the nested score through its own toString.
	 */
	@Override
	public String toString() {
		return "TextDiaryBean [_patientId=" + this._patientId + ", _diaryId=" + this._diaryId + ", _diaryTime="
				+ this._diaryTime + ", _evaluationScoreId=" + this._evaluationScoreId + ", _examinationString="
				+ this._examinationString + ", _sequence=" + this._sequence + ", _hasTreatment=" + this._hasTreatment
				+ ", _hasExamination=" + this._hasExamination + ", _hasTakeMedicine=" + this._hasTakeMedicine
				+ ", _evaluationScore=" + this._evaluationScore + "]";
	}
}
