/*
 * Holds one treatment attached to a diary entry, pairing a treatment id with its nested type bean;
 * fastjson maps those two under JSON keys, while the diary id stays outside JSON entirely.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TreatmentInDiaryBean implements Serializable {

	private static final long serialVersionUID = 7188898893843699983L;

	public TreatmentInDiaryBean() {

	}

	/**
	 * Both flags keep the diary id out of JSON output and input, so it must be set in code after
	 * parsing; it still travels through Java serialization because the field is not transient.
	 */
	@JSONField(deserialize = false, serialize = false)
	public String getDiaryId() {
		return _diaryId;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setDiaryId(String diaryId) {
		this._diaryId = diaryId;
	}

	@JSONField(name = "treatmentId")
	public String getTreatmentId() {
		return _treatmentId;
	}

	@JSONField(name = "treatmentId")
	public void setTreatmentId(String treatmentId) {
		this._treatmentId = treatmentId;
	}

	@JSONField(name = "treatmentType")
	public TreatmentTypeBean getTreatmentType() {
		return _treatmentType;
	}

	@JSONField(name = "treatmentType")
	public void setTreatmentType(TreatmentTypeBean treatmentType) {
		this._treatmentType = treatmentType;
	}

	@Override
	public String toString() {
		return "TreatmentInDiaryBean [_treatmentId=" + _treatmentId
				+ ", _treatmentType=" + _treatmentType + ", _diaryId="
				+ _diaryId + "]";
	}

	private String _diaryId;
	private String _treatmentId;
	private TreatmentTypeBean _treatmentType;
}
