/*
 * Holds the request for /yjy_psm/createDiary, carrying one diary entry for a patient. It has
 * scalar fields such as the pain score id, mood, record time and evaluation score id. It also has
 * arrays of medicine, examination and malaise beans and an array of treatment type ids. Unlike the
 * query-bound request classes, its fields carry no @QueryParam. The @JSONField names on the
 * getters and setters are the only wire names declared here, and the inherited common fields
 * travel alongside them.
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

/***
 * 添加日记本
 *
 */
@Path("/yjy_psm/createDiary")
@AnnotationWrapper(value = POST.class)
public class CreateDiaryRequest extends CommonRequest {
    /**
     * This value is fixed so older serialized diary requests still deserialize. Changing it breaks
     * that compatibility.
     */
    private static final long serialVersionUID = -2965527870104863138L;
    /**
     * These are plain string ids; nothing in this class checks their format or whether they are
     * present.
     */
    private String _patientId;
    private String _painScoreId;
    /**
     * As a primitive boolean this starts as false and stays false until setHasDispose is called.
     * No check here ties it to whether _disposeDetail is filled.
     */
    private boolean _hasDispose;
    // 诊疗详情
    private String _disposeDetail;
    // 疾病认知
    private String _understanding;
    // 评估编号
    private String _evaluationScoreId;
    // 记录时间
    private String _diaryTime;
    // 心情
    private String _myMood;
    // 用药记录
    private MedicineInDiaryRequestBean[] _medicines;
    // 诊疗记录 （治疗类型）
    private String[] _treatmentTypeIds;
    // 检查记录
    private ExaminationInDiaryRequestBean[] _examinations;
    // 疼痛记录
    private MalaiseInDiaryRequestBean[] _malaises;
    
    @JSONField(name="painScoreId")
    public String getPainScoreId() {
        return _painScoreId;
    }
    @JSONField(name="painScoreId")
    public void setPainScoreId(String painScoreId) {
        _painScoreId = painScoreId;
    }
    @JSONField(name="understanding")
    public String getUnderstanding() {
        return _understanding;
    }
    @JSONField(name="understanding")
    public void setUnderstanding(String understanding) {
        _understanding = understanding;
    }
    @JSONField(name="disposeDetail")
    public String getDisposeDetail() {
        return _disposeDetail;
    }
    @JSONField(name="disposeDetail")
    public void setDisposeDetail(String disposeDetail) {
        _disposeDetail = disposeDetail;
    }
    @JSONField(name="hasDispose")
    public boolean isHasDispose() {
        return _hasDispose;
    }
    @JSONField(name="hasDispose")
    public void setHasDispose(boolean hasDispose) {
        _hasDispose = hasDispose;
    }
    @JSONField(name="patientId")
    public String getPatientId() {
        return _patientId;
    }
    @JSONField(name="patientId")
    public void setPatientId(String patientId) {
        this._patientId = patientId;
    }
    @JSONField(name="diaryTime")
    public String getDiaryTime() {
        return _diaryTime;
    }
    @JSONField(name="diaryTime")
    public void setDiaryTime(String diaryTime) {
        this._diaryTime = diaryTime;
    }
    @JSONField(name="evaluationScoreId")
    public String getEvaluationScoreId() {
        return _evaluationScoreId;
    }
    @JSONField(name="evaluationScoreId")
    public void setEvaluationScoreId(String evaluationScoreId) {
        this._evaluationScoreId = evaluationScoreId;
    }
    @JSONField(name="myMood")
    public String getMyMood() {
        return _myMood;
    }
    @JSONField(name="myMood")
    public void setMyMood(String myMood) {
        this._myMood = myMood;
    }
    /**
     * The getter returns the stored array itself, so a caller that edits its elements changes this
     * request.
     */
    @JSONField(name="medicines")
    public MedicineInDiaryRequestBean[] getMedicines() {
        return _medicines;
    }
    /**
     * The setter stores the caller's array reference without copying, so later changes to that
     * array show through the getter. A null is kept as null.
     */
    @JSONField(name="medicines")
    public void setMedicines(MedicineInDiaryRequestBean[] _medicines) {
        this._medicines = _medicines;
    }
    @JSONField(name="treatmentTypeIds")
    public String[] getTreatmentTypeIds() {
        return _treatmentTypeIds;
    }
    /**
     * Treatment types arrive only as an array of id strings, not as beans. Duplicates or empty ids
     * are not filtered here.
     */
    @JSONField(name="treatmentTypeIds")
    public void setTreatmentTypeIds(String[] _treatmentTypeIds) {
        this._treatmentTypeIds = _treatmentTypeIds;
    }
    @JSONField(name="examinations")
    public ExaminationInDiaryRequestBean[] getExaminations() {
        return _examinations;
    }
    @JSONField(name="examinations")
    public void setExaminations(ExaminationInDiaryRequestBean[] _examinations) {
        this._examinations = _examinations;
    }
    @JSONField(name="malaises")
    public MalaiseInDiaryRequestBean[] getMalaises() {
        return _malaises;
    }
    @JSONField(name="malaises")
    public void setMalaises(MalaiseInDiaryRequestBean[] _malaises) {
        this._malaises = _malaises;
    }
    @Override
    public String toString() {
        // Arrays.toString prints each element through its own toString and writes "null" for an
        // unset array, so a missing list does not make this throw.
        return "CreateDiaryRequest [_patientId=" + _patientId + ", _diaryTime=" + _diaryTime + ", _evaluationScoreId="
                + _evaluationScoreId + ", _myMood=" + _myMood + ", _medicines=" + Arrays.toString(_medicines)
                + ", _treatmentTypeIds=" + Arrays.toString(_treatmentTypeIds) + ", _examinations="
                + Arrays.toString(_examinations) + ", _malaises=" + Arrays.toString(_malaises) + ", _hasDispose="
                + _hasDispose + ", _disposeDetail=" + _disposeDetail + ", _painScoreId=" + _painScoreId
                + ", _understanding=" + _understanding + ", _globalDeviceType=" + _globalDeviceType
                + ", _globalDeviceModel=" + _globalDeviceModel + ", _globalAppType=" + _globalAppType
                + ", _globalAppVersion=" + _globalAppVersion + ", _globalDeviceRom=" + _globalDeviceRom + ", _token="
                + _token + ", _accountId=" + _accountId + ", _callback=" + _callback + "]";
    }
    
    
    
    
}
