/*
 * Groups the values for one chart. These are an evaluation height and three bar heights held as
 * strings, a nested TextDiaryBean, and arrays of treatment and medicine entries. fastjson writes
 * and reads each value under the key its annotation names and serializes the nested beans
 * recursively. The class implements Serializable, so Java serialization of a ChartBean succeeds
 * only if every non-null nested object is serializable too.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class ChartBean implements Serializable {
	
	/**
	 * Fixed version id for Java serialization. Changing it makes earlier serialized ChartBean data
	 * fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 3024988169429035961L;

	/**
	 * The heights are strings, not numbers, so no unit or range is checked here, and any
	 * arithmetic needs the caller to parse them first.
	 */
	private String _evaluationHeight;
	private String _examinationBarHeight;
	private String _medicineBarHeight;
	private String _treatmentBarHeight;
	
	private TextDiaryBean _textDiary;
	
	/**
	 * Both arrays are stored and returned as given, not copied. Null and empty are both allowed,
	 * and toString prints them as "null" and "[]".
	 */
	private TreatmentInDiaryBean[] _treatments;
	private MedicineInDiaryBean[] _medicines;
	
	@JSONField(name = "treatments")
	public TreatmentInDiaryBean[] getTreatments() {
		return _treatments;
	}
	
	@JSONField(name = "treatments")
	public void setTreatments(TreatmentInDiaryBean[] treatments) {
		_treatments = treatments;
	}
	
	@JSONField(name = "medicines")
	public MedicineInDiaryBean[] getMedicines() {
		return _medicines;
	}
	
	@JSONField(name = "medicines")
	public void setMedicines(MedicineInDiaryBean[] medicines) {
		_medicines = medicines;
	}
	
	@JSONField(name = "textDiary")
	public TextDiaryBean getTextDiary() {
		return _textDiary;
	}
	
	@JSONField(name = "textDiary")
	public void setTextDiary(TextDiaryBean textDiary) {
		_textDiary = textDiary;
	}
	
	@JSONField(name = "evaluationHeight")
	public String getEvaluationHeight() {
		return _evaluationHeight;
	}
	
	@JSONField(name = "evaluationHeight")
	public void setEvaluationHeight(String evaluationHeight) {
		_evaluationHeight = evaluationHeight;
	}
	
	@JSONField(name = "examinationBarHeight")
	public String getExaminationBarHeight() {
		return _examinationBarHeight;
	}
	
	@JSONField(name = "examinationBarHeight")
	public void setExaminationBarHeight(String examinationBarHeight) {
		_examinationBarHeight = examinationBarHeight;
	}
	
	@JSONField(name = "medicineBarHeight")
	public String getMedicineBarHeight() {
		return _medicineBarHeight;
	}
	
	@JSONField(name = "medicineBarHeight")
	public void setMedicineBarHeight(String medicineBarHeight) {
		_medicineBarHeight = medicineBarHeight;
	}
	
	@JSONField(name = "treatmentBarHeight")
	public String getTreatmentBarHeight() {
		return _treatmentBarHeight;
	}
	
	@JSONField(name = "treatmentBarHeight")
	public void setTreatmentBarHeight(String treatmentBarHeight) {
		_treatmentBarHeight = treatmentBarHeight;
	}

	@Override
	public String toString() {
		return "ChartBean [_evaluationHeight=" + _evaluationHeight + ", _examinationBarHeight=" + _examinationBarHeight
				+ ", _medicineBarHeight=" + _medicineBarHeight + ", _treatmentBarHeight=" + _treatmentBarHeight
				+ ", _textDiary=" + _textDiary + ", _treatments=" + Arrays.toString(_treatments) + ", _medicines="
				+ Arrays.toString(_medicines) + "]";
	}
}
