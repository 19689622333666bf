/*
 * Records one diary entry: ids, time and mood; arrays of medicines, treatments, examinations and
 * malaises; a dispose flag with detail; understanding text; and evaluation and pain scores, each
 * both as an id string and as a nested bean. fastjson maps each annotated accessor to its named
 * JSON key. Sequence and the four has-flags for medicines, treatments, examinations and malaises
 * are marked to skip JSON in both directions, so they exist only in the Java object. Java
 * serialization still carries them, since no field is transient.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class DiaryBean implements Serializable {

	private static final long serialVersionUID = 6298563408046455488L;
	
	private String _patientId;
	private String _diaryId;
	private String _diaryTime;
	/**
	 * _evaluationScoreId and _evaluationScore are set independently, and so are _painScoreId and
	 * _painScore. Nothing here keeps an id in step with the nested bean, so code that fills one of
	 * a pair must fill the other if readers use both.
	 */
	private String _evaluationScoreId;
	private String _myMood;
	
	/**
	 * Each has-flag is independent of the array after it: a flag can be true while its array is
	 * null or empty. Because JSON neither fills nor writes these four flags, they stay false on a
	 * bean built from JSON until code sets them.
	 */
	private boolean _hasTakeMedicine;
	private MedicineInDiaryBean[] _medicines;
	
	private boolean _hasTreatment;
	private TreatmentInDiaryBean[] _treatments;
	
	private boolean _hasExamination;
	private ExaminationInDiaryBean[] _examinations;
	
	private boolean _hasMalaise;
	private MalaiseInDiaryBean[] _malaises;
	
	/**
	 * Unlike the other four flags, _hasDispose is mapped to "hasDispose" in JSON. _disposeDetail
	 * is a separate key and is not cleared when the flag is false.
	 */
	private boolean _hasDispose;
	private String _disposeDetail;
	
	private String _painScoreId;
	private String _understanding;
	
	/**
	 * _sequence is a string excluded from JSON in both directions. It only leaves this object
	 * through Java serialization or explicit getter calls.
	 */
	private String _sequence;
	
	private EvaluationScoreBean _evaluationScore;
	private PainScoreBean _painScore;
	
	@JSONField(name = "evaluationScore")
	public EvaluationScoreBean getEvaluationScore() {
		return _evaluationScore;
	}

	@JSONField(name = "evaluationScore")
	public void setEvaluationScore(EvaluationScoreBean evaluationScore) {
		_evaluationScore = evaluationScore;
	}

	@JSONField(name = "painScore")
	public PainScoreBean getPainScore() {
		return _painScore;
	}

	@JSONField(name = "painScore")
	public void setPainScore(PainScoreBean painScore) {
		_painScore = painScore;
	}

	@JSONField(deserialize = false, serialize = false)
	public String getSequence() {
		return _sequence;
	}
	
	@JSONField(deserialize = false, serialize = false)
	public void setSequence(String sequence) {
		_sequence = sequence;
	}

	@JSONField(name="painScoreId")
	public String getPainScoreId() {
		return _painScoreId;
	}

	@JSONField(name="painScoreId")
	public void setPainScoreId(String painScoreId) {
		_painScoreId = painScoreId;
	}
	
	@JSONField(name = "understanding")
	public String getUnderstanding() {
		return _understanding;
	}

	@JSONField(name = "understanding")
	public void setUnderstanding(String understanding) {
		_understanding = understanding;
	}

	@JSONField(name = "evaluationScoreId")
	public String getEvaluationScoreId() {
		return _evaluationScoreId;
	}

	@JSONField(name = "evaluationScoreId")
	public void setEvaluationScoreId(String evaluationScoreId) {
		_evaluationScoreId = evaluationScoreId;
	}

	@JSONField(name = "disposeDetail")
	public String getDisposeDetail() {
		return _disposeDetail;
	}

	@JSONField(name = "disposeDetail")
	public void setDisposeDetail(String disposeDetail) {
		_disposeDetail = disposeDetail;
	}

	@JSONField(name = "hasDispose")
	public boolean isHasDispose() {
		return _hasDispose;
	}

	@JSONField(name = "hasDispose")
	public void setHasDispose(boolean hasDispose) {
		_hasDispose = hasDispose;
	}

	@JSONField(name = "patientId")
	public String getPatientId() {
		return _patientId;
	}

	@JSONField(name = "patientId")
	public void setPatientId(String patientId) {
		_patientId = patientId;
	}

	@JSONField(name = "diaryId")
	public String getDiaryId() {
		return _diaryId;
	}

	@JSONField(name = "diaryId")
	public void setDiaryId(String diaryId) {
		_diaryId = diaryId;
	}

	@JSONField(name = "diaryTime")
	public String getDiaryTime() {
		return _diaryTime;
	}

	@JSONField(name = "diaryTime")
	public void setDiaryTime(String diaryTime) {
		_diaryTime = diaryTime;
	}

	@JSONField(name = "myMood")
	public String getMyMood() {
		return _myMood;
	}

	@JSONField(name = "myMood")
	public void setMyMood(String myMood) {
		_myMood = myMood;
	}

	@JSONField(name = "medicines")
	public MedicineInDiaryBean[] getMedicines() {
		return _medicines;
	}

	@JSONField(name = "medicines")
	public void setMedicines(MedicineInDiaryBean[] medicines) {
		_medicines = medicines;
	}

	@JSONField(name = "treatments")
	public TreatmentInDiaryBean[] getTreatments() {
		return _treatments;
	}

	@JSONField(name = "treatments")
	public void setTreatments(TreatmentInDiaryBean[] treatments) {
		_treatments = treatments;
	}

	@JSONField(name = "examinations")
	public ExaminationInDiaryBean[] getExaminations() {
		return _examinations;
	}

	@JSONField(name = "examinations")
	public void setExaminations(ExaminationInDiaryBean[] examinations) {
		_examinations = examinations;
	}

	@JSONField(name = "malaises")
	public MalaiseInDiaryBean[] getMalaises() {
		return _malaises;
	}

	@JSONField(name = "malaises")
	public void setMalaises(MalaiseInDiaryBean[] malaises) {
		_malaises = malaises;
	}
	
	/**
	 * The exclusion is on both the getter and the setter, so fastjson leaves the key out of output
	 * and ignores it on input. Dropping only one of the two annotations would make the flag travel
	 * in one direction only.
	 */
	@JSONField(deserialize = false, serialize = false)
	public boolean isHasTakeMedicine() {
		return _hasTakeMedicine;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setHasTakeMedicine(boolean hasTakeMedicine) {
		_hasTakeMedicine = hasTakeMedicine;
	}

	@JSONField(deserialize = false, serialize = false)
	public boolean isHasTreatment() {
		return _hasTreatment;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setHasTreatment(boolean hasTreatment) {
		_hasTreatment = hasTreatment;
	}

	@JSONField(deserialize = false, serialize = false)
	public boolean isHasExamination() {
		return _hasExamination;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setHasExamination(boolean hasExamination) {
		_hasExamination = hasExamination;
	}

	@JSONField(deserialize = false, serialize = false)
	public boolean isHasMalaise() {
		return _hasMalaise;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setHasMalaise(boolean hasMalaise) {
		_hasMalaise = hasMalaise;
	}

	@Override
	public String toString() {
		// Arrays go through Arrays.toString, which calls each element's toString, so the output
		// grows with the nested lists. The nested score beans print through their own toString,
		// and unset values print as "null".
		return "DiaryBean [_patientId=" + _patientId + ", _diaryId=" + _diaryId + ", _diaryTime=" + _diaryTime
				+ ", _evaluationScoreId=" + _evaluationScoreId + ", _myMood=" + _myMood + ", _hasTakeMedicine="
				+ _hasTakeMedicine + ", _medicines=" + Arrays.toString(_medicines) + ", _hasTreatment=" + _hasTreatment
				+ ", _treatments=" + Arrays.toString(_treatments) + ", _hasExamination=" + _hasExamination
				+ ", _examinations=" + Arrays.toString(_examinations) + ", _hasMalaise=" + _hasMalaise + ", _malaises="
				+ Arrays.toString(_malaises) + ", _hasDispose=" + _hasDispose + ", _disposeDetail=" + _disposeDetail
				+ ", _painScoreId=" + _painScoreId + ", _understanding=" + _understanding + 
				", _sequence=" + _sequence + ", _evaluationScore=" + _evaluationScore + ", _painScore=" + _painScore + "]";
	}
}
