/*
 * Carries a diary entry posted to /yjy_psm/updateDiary. It holds ids for the patient, the diary,
 * and the evaluation and pain scores, plus the diary time, mood and understanding text. It also
 * holds arrays of medicine, examination and malaise request beans, treatment type ids, and picture
 * ids to remove, as well as a hasDispose flag with its detail text. No field has a query-parameter
 * annotation, so binding relies on the JSON keys on the accessors. Each accessor stores or returns
 * its field as is, without validation, and toString renders most values with the token masked.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.c2s.psm.bean.ExaminationInDiaryRequestBean;
import cn.pelnonex.api.c2s.psm.bean.MalaiseInDiaryRequestBean;
import cn.pelnonex.api.c2s.psm.bean.MedicineInDiaryRequestBean;
import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_psm/updateDiary")
@AnnotationWrapper(POST.class)
public class UpdateDiaryRequest extends CommonRequest {
	
	public UpdateDiaryRequest() {
	}

	private String                 _patientId;
	
	private String                 _diaryId;
	
	private String                 _diaryTime;

	private String                 _evaluationScoreId;

	private String                 _myMood;
	
	/**
	 * Nested request beans; fastjson builds each element from the JSON array under medicines, and
	 * a missing key leaves the field null rather than empty.
	 */
	private MedicineInDiaryRequestBean[]          _medicines;

	private String[]               _treatmentTypeIds;

	private ExaminationInDiaryRequestBean[]       _examinations;

	private MalaiseInDiaryRequestBean[]           _malaises;
	
	private String[]               _removePictureIds;
	
	/**
	 * Stays false unless set; disposeDetail is a separate string that the class does not tie to
	 * this flag, so detail can arrive while hasDispose is false.
	 */
	private boolean				   _hasDispose;
	
	private String				   _disposeDetail;
	
	private String				   _painScoreId;
	
	private String				   _understanding;

	@JSONField(name = "painScoreId")
	public String getPainScoreId() {
		return _painScoreId;
	}

	@JSONField(name = "painScoreId")
	public void setPainScoreId(String painScoreId) {
		this._painScoreId = painScoreId;
	}

	@JSONField(name = "understanding")
	public String getUnderstanding() {
		return _understanding;
	}

	@JSONField(name = "understanding")
	public void setUnderstanding(String understanding) {
		this._understanding = understanding;
	}

	@JSONField(name = "disposeDetail")
	public String getDisposeDetail() {
		return _disposeDetail;
	}

	@JSONField(name = "disposeDetail")
	public void setDisposeDetail(String disposeDetail) {
		this._disposeDetail = disposeDetail;
	}

	@JSONField(name = "hasDispose")
	public boolean isHasDispose() {
		return _hasDispose;
	}

	@JSONField(name = "hasDispose")
	public void setHasDispose(boolean hasDispose) {
		this._hasDispose = hasDispose;
	}

	@JSONField(name = "removePictureIds")
	public String[] getRemovePictureIds() {
		return _removePictureIds;
	}

	@JSONField(name = "removePictureIds")
	public void setRemovePictureIds(String[] removePictureIds) {
		// Keeps the caller's array itself, not a copy; the other array setters in this class do
		// the same, so later edits to a passed array show through the getters.
		this._removePictureIds = removePictureIds;
	}

	@JSONField(name = "diaryId")
	public String getDiaryId() {
		return _diaryId;
	}

	@JSONField(name = "diaryId")
	public void setDiaryId(String diaryId) {
		this._diaryId = diaryId;
	}

	@JSONField(name = "patientId")
	public String getPatientId() {
		return _patientId;
	}

	@JSONField(name = "patientId")
	public void setPatientId(String patientId) {
		this._patientId = patientId;
	}

	@JSONField(name = "diaryTime")
	public String getDiaryTime() {
		return _diaryTime;
	}

	@JSONField(name = "diaryTime")
	public void setDiaryTime(String diaryTime) {
		this._diaryTime = diaryTime;
	}

	@JSONField(name = "evaluationScoreId")
	public String getEvaluationScoreId() {
		return _evaluationScoreId;
	}

	@JSONField(name = "evaluationScoreId")
	public void setEvaluationScoreId(String evaluationScoreId) {
		this._evaluationScoreId = evaluationScoreId;
	}

	@JSONField(name = "myMood")
	public String getMyMood() {
		return _myMood;
	}

	@JSONField(name = "myMood")
	public void setMyMood(String myMood) {
		this._myMood = myMood;
	}

	@JSONField(name = "medicines")
	public MedicineInDiaryRequestBean[] getMedicines() {
		return _medicines;
	}

	@JSONField(name = "medicines")
	public void setMedicines(MedicineInDiaryRequestBean[] medicines) {
		this._medicines = medicines;
	}

	@JSONField(name = "treatmentTypeIds")
	public String[] getTreatmentTypeIds() {
		return _treatmentTypeIds;
	}

	@JSONField(name = "treatmentTypeIds")
	public void setTreatmentTypeIds(String[] treatmentTypeIds) {
		this._treatmentTypeIds = treatmentTypeIds;
	}

	@JSONField(name = "examinations")
	public ExaminationInDiaryRequestBean[] getExaminations() {
		return _examinations;
	}

	@JSONField(name = "examinations")
	public void setExaminations(ExaminationInDiaryRequestBean[] examinations) {
		this._examinations = examinations;
	}

	@JSONField(name = "malaises")
	public MalaiseInDiaryRequestBean[] getMalaises() {
		return _malaises;
	}

	@JSONField(name = "malaises")
	public void setMalaises(MalaiseInDiaryRequestBean[] malaises) {
		this._malaises = malaises;
	}
	
	/**
	 * A non-null token is printed as six asterisks and a null one as null, so logs show whether a
	 * token was sent without revealing it. Arrays go through Arrays.toString, which prints null
	 * for an unset array.
	 */
	@Override
	public String toString() {
		return "UpdateDiaryRequest [_patientId=" + _patientId + ", _diaryId="
				+ _diaryId + ", _diaryTime=" + _diaryTime
				+ ", _evaluationScoreId=" + _evaluationScoreId + ", _myMood="
				+ _myMood + ", _medicines=" + Arrays.toString(_medicines)
				+ ", _treatmentTypeIds=" + Arrays.toString(_treatmentTypeIds)
				+ ", _examinations=" + Arrays.toString(_examinations)
				+ ", _malaises=" + Arrays.toString(_malaises)
				+ ", _removePictureIds=" + Arrays.toString(_removePictureIds)
				+ ", _hasDispose=" + _hasDispose + ", _disposeDetail="
				+ _disposeDetail + ", _globalDeviceType=" + _globalDeviceType
				+ ", _globalDeviceModel=" + _globalDeviceModel
				+ ", _globalAppType=" + _globalAppType + ", _globalAppVersion="
				+ _globalAppVersion + ", _globalDeviceRom=" + _globalDeviceRom
				+ ", _token=" + (_token == null ? null : "******") + ", _accountId=" + _accountId
				+ ", _callback=" + _callback + "]";
	}

	/**
	 * Changing this value makes Java serialization reject instances written with the old value.
	 */
	private static final long serialVersionUID = -2065692080382568040L;

}
