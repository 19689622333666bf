/*
 * Links one medicine to a diary entry: fastjson maps the detail id and a nested MedicineBean,
 * while the diary id is excluded from JSON in both directions and must be filled in by code. Since
 * MedicineBean is Serializable too, a whole entry can go through Java object serialization.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MedicineInDiaryBean implements Serializable {

	private static final long serialVersionUID = 7082128981610119704L;

	private String _detailId;

	private MedicineBean _medicine;

	private String _diaryId;

	@JSONField(deserialize = false, serialize = false)
	public String getDiaryId() {
		return this._diaryId;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setDiaryId(final String diaryId) {
		this._diaryId = diaryId;
	}

	@JSONField(name = "medicine")
	public MedicineBean getMedicine() {
		return this._medicine;
	}

	@JSONField(name = "medicine")
	public void setMedicine(final MedicineBean medicine) {
		this._medicine = medicine;
	}

	@JSONField(name = "detailId")
	public String getDetailId() {
		return this._detailId;
	}

	@JSONField(name = "detailId")
	public void setDetailId(final String detailId) {
		this._detailId = detailId;
	}

	@Override
	public String toString() {
		// Prints the nested medicine through MedicineBean.toString, so one line holds every
		// medicine field.
		return "MedicineInDiaryBean [_detailId=" + this._detailId + ", _medicine=" + this._medicine + ", _diaryId="
				+ this._diaryId + "]";
	}

}
