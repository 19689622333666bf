/*
 * Describes one medicine entry as a JavaBean whose string and boolean properties fastjson maps to
 * the JSON keys named on each accessor, including a parent id and a leaf flag. The custom flag is
 * excluded from JSON in both directions and lives only in Java, so parsed beans start with it
 * false until code sets it. The class is Serializable and nested inside MedicineInDiaryBean, so
 * its fields and serialVersionUID also matter to serialized diary entries.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MedicineBean implements Serializable {

	private static final long serialVersionUID = 1804159406960872535L;

	private String _medicineId;

	private String _parentMedicineId;

	/**
	 * The explicit key isLeafNote matters: with the boolean accessors isLeafNote/setLeafNote,
	 * fastjson would otherwise derive the property name leafNote, so removing the annotation
	 * changes the JSON key.
	 */
	private boolean _isLeafNote;

	private String _medicineName;

	private String _pictureUrl;

	private String _firstLetter;

	private String _drugForm;

	/**
	 * Kept as a string, so any numeric meaning is up to the caller; no parsing or range check
	 * happens here.
	 */
	private String _medicineCount;

	private boolean _isCustom;

	/**
	 * The JSON key is the plural medicinesClassify; clients must use that exact spelling.
	 */
	private String _medicinesClassify;

	private String _medicineColor;

	@JSONField(name = "medicineColor")
	public String getMedicineColor() {
		return this._medicineColor;
	}

	@JSONField(name = "medicineColor")
	public void setMedicineColor(final String medicineColor) {
		this._medicineColor = medicineColor;
	}

	@JSONField(name = "drugForm")
	public String getDrugForm() {
		return this._drugForm;
	}

	@JSONField(name = "drugForm")
	public void setDrugForm(final String drugForm) {
		this._drugForm = drugForm;
	}

	@JSONField(name = "medicineCount")
	public String getMedicineCount() {
		return this._medicineCount;
	}

	@JSONField(name = "medicineCount")
	public void setMedicineCount(final String medicineCount) {
		this._medicineCount = medicineCount;
	}

	@JSONField(name = "medicineId")
	public String getMedicineId() {
		return this._medicineId;
	}

	@JSONField(name = "medicineId")
	public void setMedicineId(final String medicineId) {
		this._medicineId = medicineId;
	}

	@JSONField(name = "parentMedicineId")
	public String getParentMedicineId() {
		return this._parentMedicineId;
	}

	@JSONField(name = "parentMedicineId")
	public void setParentMedicineId(final String parentMedicineId) {
		this._parentMedicineId = parentMedicineId;
	}

	@JSONField(name = "isLeafNote")
	public boolean isLeafNote() {
		return this._isLeafNote;
	}

	@JSONField(name = "isLeafNote")
	public void setLeafNote(final boolean isLeafNote) {
		this._isLeafNote = isLeafNote;
	}

	@JSONField(name = "medicineName")
	public String getMedicineName() {
		return this._medicineName;
	}

	@JSONField(name = "medicineName")
	public void setMedicineName(final String medicineName) {
		this._medicineName = medicineName;
	}

	@JSONField(name = "pictureUrl")
	public String getPictureUrl() {
		return this._pictureUrl;
	}

	@JSONField(name = "pictureUrl")
	public void setPictureUrl(final String pictureUrl) {
		this._pictureUrl = pictureUrl;
	}

	@JSONField(name = "firstLetter")
	public String getFirstLetter() {
		return this._firstLetter;
	}

	@JSONField(name = "firstLetter")
	public void setFirstLetter(final String firstLetter) {
		this._firstLetter = firstLetter;
	}

	@JSONField(deserialize = false, serialize = false)
	public boolean isCustom() {
		return this._isCustom;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setCustom(final boolean isCustom) {
		this._isCustom = isCustom;
	}

	@JSONField(name = "medicinesClassify")
	public String getMedicinesClassify() {
		return this._medicinesClassify;
	}

	@JSONField(name = "medicinesClassify")
	public void setMedicinesClassify(final String medicinesClassify) {
		this._medicinesClassify = medicinesClassify;
	}

	/**
	 * Includes isCustom even though JSON leaves it out, so logs also show the Java-only flag.
	 */
	@Override
	public String toString() {
		return "MedicineBean [_medicineId=" + this._medicineId + ", _parentMedicineId=" + this._parentMedicineId
				+ ", _isLeafNote=" + this._isLeafNote + ", _medicineName=" + this._medicineName + ", _pictureUrl="
				+ this._pictureUrl + ", _firstLetter=" + this._firstLetter + ", _drugForm=" + this._drugForm
				+ ", _medicineCount=" + this._medicineCount + ", _isCustom=" + this._isCustom
				+ ", _medicinesClassify=" + this._medicinesClassify + ", _medicineColor=" + this._medicineColor + "]";
	}

}
