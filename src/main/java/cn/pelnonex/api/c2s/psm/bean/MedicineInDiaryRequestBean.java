/*
 * Names a medicine by id and name for a request, a flat alternative to the nested MedicineBean
 * used in MedicineInDiaryBean; fastjson maps both strings under the keys on the accessors. It is
 * not Serializable and validates neither value.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MedicineInDiaryRequestBean {
	private String _medicineId;

	private String _medicineName;

	@JSONField(name = "medicineId")
	public String getMedicineId() {
		return this._medicineId;
	}

	@JSONField(name = "medicineId")
	public void setMedicineId(final String medicineId) {
		this._medicineId = medicineId;
	}

	@JSONField(name = "medicineName")
	public String getMedicineName() {
		return this._medicineName;
	}

	@JSONField(name = "medicineName")
	public void setMedicineName(final String medicineName) {
		this._medicineName = medicineName;
	}

	@Override
	public String toString() {
		return "MedicineInDiaryRequestBean [_medicineId=" + this._medicineId + ", _medicineName=" + this._medicineName
				+ "]";
	}

}
