/*
 * Holds one diary entry for a patient as a fastjson-mapped, Java-serializable bean: scalar fields
 * for ids, time, scores, mood and free text, plus arrays of medicine, treatment, examination and
 * malaise records. Each JSON-visible property has its getter and setter annotated with the same
 * key, so parsing and writing use one name without the leading underscore. The four has* flags are
 * excluded from JSON both ways, so after parsing they stay false until code sets them, while Java
 * serialization still carries them with the object.
 */
package cn.pelnonex.onco.bean;

import cn.pelnonex.api.c2s.psm.bean.MalaiseInDiaryBean;
import cn.pelnonex.api.c2s.psm.bean.MedicineInDiaryBean;
import cn.pelnonex.api.c2s.psm.bean.TreatmentInDiaryBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class DiaryBean implements Serializable {
    /**
     * Set explicitly so Java deserialization does not depend on a hash computed from the class,
     * which would change with edits to its members.
     */
    private static final long serialVersionUID = 2948933424418364L;
    private String _patientId;
    private String _diaryId;
    private String _diaryTime;
    private String _evaluationScoreId;
    /**
     * The four arrays are stored and handed out by reference with no copy, so a caller's change to
     * an element shows in the bean; a key absent from the JSON leaves its array null rather than
     * empty.
     */
    private MedicineInDiaryBean[] _medicines;
    private TreatmentInDiaryBean[] _treatments;
    private ExaminationInDiaryBean[] _examinations;
    private MalaiseInDiaryBean[] _malaises;
    private boolean _hasDispose;
    private String _disposeDetail;
    private String _painScoreId;
    private String _understanding;

    /**
     * Local state only: their accessors carry serialize = false and deserialize = false. Nothing
     * in this class sets a flag from the length of its matching array, so the two can disagree
     * unless callers set both.
     */
    private boolean _hasTakeMedicine;
    private boolean _hasTreatment;
    private boolean _hasExamination;
    private boolean _hasMalaise;

    private String _myMood;

    /**
     * Getter and setter name the same key; changing one without the other would make parsing read
     * a different key from the one writing produces.
     */
    @JSONField(name = "painScoreId")
    public String getPainScoreId() {
        return _painScoreId;
    }

    @JSONField(name = "painScoreId")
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

    @JSONField(deserialize = false, serialize = false)
    public boolean isHasTakeMedicine() {
        return _hasTakeMedicine;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setHasTakeMedicine(boolean hasTakeMedicine) {
        this._hasTakeMedicine = hasTakeMedicine;
    }

    @JSONField(deserialize = false, serialize = false)
    public boolean isHasTreatment() {
        return _hasTreatment;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setHasTreatment(boolean hasTreatment) {
        this._hasTreatment = hasTreatment;
    }

    @JSONField(deserialize = false, serialize = false)
    public boolean isHasExamination() {
        return _hasExamination;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setHasExamination(boolean hasExamination) {
        this._hasExamination = hasExamination;
    }

    @JSONField(deserialize = false, serialize = false)
    public boolean isHasMalaise() {
        return _hasMalaise;
    }

    /**
     * The parameter has the field's name, so the this. qualifier is what makes the assignment
     * reach the field; without it the parameter would only be assigned to itself.
     */
    @JSONField(deserialize = false, serialize = false)
    public void setHasMalaise(boolean _hasMalaise) {
        this._hasMalaise = _hasMalaise;
    }

    /**
     * Arrays.toString prints each element through its own toString and gives the text null for a
     * null array, so this does not throw when a list is missing; each has* flag is printed just
     * before its matching array.
     */
    @Override
    public String toString() {
        return "DiaryBean [_patientId=" + _patientId + ", _diaryId=" + _diaryId
                + ", _diaryTime=" + _diaryTime + ", _evaluationScoreId="
                + _evaluationScoreId + ", _myMood=" + _myMood
                + ", _hasTakeMedicine=" + _hasTakeMedicine + ", _medicines="
                + Arrays.toString(_medicines) + ", _hasTreatment="
                + _hasTreatment + ", _treatments="
                + Arrays.toString(_treatments) + ", _hasExamination="
                + _hasExamination + ", _examinations="
                + Arrays.toString(_examinations) + ", _hasMalaise="
                + _hasMalaise + ", _malaises=" + Arrays.toString(_malaises)
                + ", _hasDispose=" + _hasDispose + ", _disposeDetail="
                + _disposeDetail + ", _painScoreId=" + _painScoreId
                + ", _understanding=" + _understanding + "]";
    }

}
