/*
 * Holds one journey entry as a mutable JavaBean that fastjson maps to and from JSON through its
 * annotated accessors rather than the underscore-prefixed fields. Eight properties travel under
 * the key names given in each JSONField, including an array of MultiMediaBean items. The journey
 * type id and case id are excluded in both directions, so they exist only on the Java side and
 * must be set by code after parsing.
 */
package cn.pelnonex.api.c2s.psm.bean;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class JourneyBean implements Serializable {
	/**
	 * Keeping this fixed lets object streams written before a compatible field change still be
	 * read back; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -528739919963609160L;

	private String _journeyId;

	private String _remarks;

	private String _hospitalName;

	private String _journeyTypeName;

	private String _journeyColor;

	private String _journeyTime;

	private String _sequence;

	/**
	 * Null when the JSON has no multiMedias key; getter and setter pass the array reference
	 * straight through, so the caller and this bean share one array.
	 */
	private MultiMediaBean[] _multiMedias;

	private String _journeyTypeId;

	private String _caseId;

	@JSONField(name = "journeyId")
	public String getJourneyId() {
		return this._journeyId;
	}

	@JSONField(name = "journeyId")
	public void setJourneyId(final String journeyId) {
		this._journeyId = journeyId;
	}

	@JSONField(name = "remarks")
	public String getRemarks() {
		return this._remarks;
	}

	@JSONField(name = "remarks")
	public void setRemarks(final String remarks) {
		this._remarks = remarks;
	}

	@JSONField(name = "hospitalName")
	public String getHospitalName() {
		return this._hospitalName;
	}

	@JSONField(name = "hospitalName")
	public void setHospitalName(final String hospitalName) {
		this._hospitalName = hospitalName;
	}

	@JSONField(name = "journeyTypeName")
	public String getJourneyTypeName() {
		return this._journeyTypeName;
	}

	@JSONField(name = "journeyTypeName")
	public void setJourneyTypeName(final String journeyTypeName) {
		this._journeyTypeName = journeyTypeName;
	}

	@JSONField(name = "journeyColor")
	public String getJourneyColor() {
		return this._journeyColor;
	}

	@JSONField(name = "journeyColor")
	public void setJourneyColor(final String journeyColor) {
		this._journeyColor = journeyColor;
	}

	@JSONField(name = "journeyTime")
	public String getJourneyTime() {
		return this._journeyTime;
	}

	@JSONField(name = "journeyTime")
	public void setJourneyTime(final String journeyTime) {
		this._journeyTime = journeyTime;
	}

	@JSONField(name = "sequence")
	public String getSequence() {
		return this._sequence;
	}

	@JSONField(name = "sequence")
	public void setSequence(final String sequence) {
		this._sequence = sequence;
	}

	@JSONField(name = "multiMedias")
	public MultiMediaBean[] getMultiMedias() {
		return this._multiMedias;
	}

	@JSONField(name = "multiMedias")
	public void setMultiMedias(final MultiMediaBean[] multiMedias) {
		this._multiMedias = multiMedias;
	}

	/**
	 * Because both accessors are excluded, a freshly parsed bean has this field null and it is
	 * left out of JSON output.
	 */
	@JSONField(deserialize = false, serialize = false)
	public String getJourneyTypeId() {
		return this._journeyTypeId;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setJourneyTypeId(final String journeyTypeId) {
		this._journeyTypeId = journeyTypeId;
	}

	@JSONField(deserialize = false, serialize = false)
	public String getCaseId() {
		return this._caseId;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setCaseId(final String caseId) {
		this._caseId = caseId;
	}

	/**
	 * Prints the eight JSON properties but not journeyTypeId or caseId; Arrays.toString renders
	 * each media element, or null for a null array.
	 */
	@Override
	public String toString() {
		return "JourneyBean [_journeyTypeName=" + this._journeyTypeName + ", _journeyColor=" + this._journeyColor
				+ ", _journeyId=" + this._journeyId + ", _journeyTime=" + this._journeyTime + ", _remarks="
				+ this._remarks + ", _hospitalName=" + this._hospitalName + ", _multiMedias="
				+ Arrays.toString(this._multiMedias) + ", _sequence=" + this._sequence + "]";
	}
}
