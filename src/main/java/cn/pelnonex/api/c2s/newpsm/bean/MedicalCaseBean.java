/*
 * Aggregates one medical case record from scalar strings (date, color, id, patient id, sequence)
 * and nested beans for pain score, medication advice, treatment plan, examinations, symptoms,
 * diagnosis and attending-doctor notes. fastjson reads and writes most of them under the key named
 * on each accessor. memo, hasDispose and disposeContent are annotated serialize=false and
 * deserialize=false, so they stay out of JSON and are only set and read in code. Nested beans are
 * stored and returned by reference, so a caller holding one sees later changes made through the
 * other.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 案例对象
 */
public class MedicalCaseBean implements Serializable {

	/*
	 * @Fields serialVersionUID : 序列化
	 */
	private static final long serialVersionUID = -6601564157478816253L;
	private String _caseDate;
	private String _caseColor;
	private String _caseId;
	private String _memo;// 备注
	/**
	 * Defaults to false for a new bean and, being excluded from JSON, stays false after parsing
	 * until setHasDispose is called.
	 */
	private boolean _hasDispose;// 是否处理
	private String _disposeContent;// 处理内容
	private String _patientId;
	private CaseZpsScoreBean _zpsScore;// 疼痛评估
	private CaseMedicineBean _caseMedicine;// 诊疗建议
	private CaseTreatmentBean _caseTreatment;// 诊疗方案
	private CaseExaminationBean _caseExamination;// 检查/化验
	private CaseMalaiseBean _caseMalaise;// 现症/病史
	private CaseBean _caseBean;// 诊断
	private CaseMemoBean _caseMemo;//主治医生提示
	/**
	 * Kept as text; compared as strings, "10" comes before "9", so parse it first wherever numeric
	 * order matters.
	 */
	private String _sequence;
	
	@JSONField(name = "sequence")
	public String getSequence() {
		return _sequence;
	}

	@JSONField(name = "sequence")
	public void setSequence(String sequence) {
		this._sequence = sequence;
	}
	
	@JSONField(name = "patientId")
	public String getPatientId() {
		return _patientId;
	}

	@JSONField(name = "patientId")
	public void setPatientId(String patientId) {
		this._patientId = patientId;
	}

	@JSONField(name = "caseMedicine")
	public CaseMedicineBean getCaseMedicine() {
		return _caseMedicine;
	}

	@JSONField(name = "caseMedicine")
	public void setCaseMedicine(CaseMedicineBean caseMedicine) {
		this._caseMedicine = caseMedicine;
	}

	@JSONField(name = "caseTreatment")
	public CaseTreatmentBean getCaseTreatment() {
		return _caseTreatment;
	}

	@JSONField(name = "caseTreatment")
	public void setCaseTreatment(CaseTreatmentBean caseTreatment) {
		this._caseTreatment = caseTreatment;
	}

	@JSONField(name = "caseExamination")
	public CaseExaminationBean getCaseExamination() {
		return _caseExamination;
	}

	@JSONField(name = "caseExamination")
	public void setCaseExamination(CaseExaminationBean caseExamination) {
		this._caseExamination = caseExamination;
	}

	@JSONField(name = "caseMalaise")
	public CaseMalaiseBean getCaseMalaise() {
		return _caseMalaise;
	}

	@JSONField(name = "caseMalaise")
	public void setCaseMalaise(CaseMalaiseBean caseMalaise) {
		this._caseMalaise = caseMalaise;
	}

	/**
	 * The diagnosis bean is bound to the JSON key caseBean; a payload using any other key leaves
	 * this field null after parsing.
	 */
	@JSONField(name = "caseBean")
	public CaseBean getCaseBean() {
		return _caseBean;
	}

	@JSONField(name = "caseBean")
	public void setCaseBean(CaseBean caseBean) {
		this._caseBean = caseBean;
	}

	@JSONField(name = "caseMemo")
	public CaseMemoBean getCaseMemo() {
		return _caseMemo;
	}

	@JSONField(name = "caseMemo")
	public void setCaseMemo(CaseMemoBean caseMemo) {
		this._caseMemo = caseMemo;
	}

	/**
	 * With both directions disabled, a memo key in incoming JSON is ignored and the value never
	 * appears in output, so it has to be filled in code before use.
	 */
	@JSONField(serialize = false, deserialize = false)
	public String getMemo() {
		return _memo;
	}

	@JSONField(serialize = false, deserialize = false)
	public void setMemo(String memo) {
		this._memo = memo;
	}

	@JSONField(serialize = false, deserialize = false)
	public boolean isHasDispose() {
		return _hasDispose;
	}

	@JSONField(serialize = false, deserialize = false)
	public void setHasDispose(boolean hasDispose) {
		this._hasDispose = hasDispose;
	}

	@JSONField(serialize = false, deserialize = false)
	public String getDisposeContent() {
		return _disposeContent;
	}

	@JSONField(serialize = false, deserialize = false)
	public void setDisposeContent(String disposeContent) {
		this._disposeContent = disposeContent;
	}

	/**
	 * The date is an unparsed string; this class applies no format, so producers and readers of
	 * the JSON must agree on one.
	 */
	@JSONField(name = "caseDate")
	public String getCaseDate() {
		return _caseDate;
	}

	@JSONField(name = "caseDate")
	public void setCaseDate(String caseDate) {
		this._caseDate = caseDate;
	}

	@JSONField(name = "caseColor")
	public String getCaseColor() {
		return _caseColor;
	}

	@JSONField(name = "caseColor")
	public void setCaseColor(String caseColor) {
		this._caseColor = caseColor;
	}

	@JSONField(name = "caseId")
	public String getCaseId() {
		return _caseId;
	}

	@JSONField(name = "caseId")
	public void setCaseId(String caseId) {
		this._caseId = caseId;
	}

	@JSONField(name = "zpsScore")
	public CaseZpsScoreBean getZpsScore() {
		return _zpsScore;
	}

	@JSONField(name = "zpsScore")
	public void setZpsScore(CaseZpsScoreBean zpsScore) {
		this._zpsScore = zpsScore;
	}

	@Override
	public String toString() {
		// Includes the JSON-excluded fields memo, hasDispose and disposeContent, so log output
		// shows values that serialized JSON omits. Nested beans print through their own toString.
		return "MedicalCaseBean [_caseDate=" + _caseDate + ", _caseColor=" + _caseColor + ", _caseId=" + _caseId + ", _memo=" + _memo
				+ ", _hasDispose=" + _hasDispose + ", _disposeContent=" + _disposeContent + ", _patientId=" + _patientId + ", _zpsScore="
				+ _zpsScore + ", _caseMedicine=" + _caseMedicine + ", _caseTreatment=" + _caseTreatment + ", _caseExamination="
				+ _caseExamination + ", _caseMalaise=" + _caseMalaise + ", _caseBean=" + _caseBean + ", _caseMemo=" + _caseMemo
				+ ", _sequence=" + _sequence + "]";
	}

}
