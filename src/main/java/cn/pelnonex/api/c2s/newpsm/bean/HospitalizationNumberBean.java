/*
 * Records a hospitalization entry as three strings, an identifier, the hospital name and the
 * hospitalization number, each mapped to the matching JSON key by fastjson annotations on both
 * accessors.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 住院号码对象
 */
public class HospitalizationNumberBean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable while it stays the same;
	 * changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -3506305320090799553L;
	private String _hospitalizationId;
	private String _hospitalName;
	/**
	 * Stored as text, so leading zeros or letters in the number are kept exactly as given.
	 */
	private String _hospitalizationNumber;

	@JSONField(name = "hospitalizationId")
	public String getHospitalizationId() {
		return _hospitalizationId;
	}

	@JSONField(name = "hospitalizationId")
	public void setHospitalizationId(String hospitalizationId) {
		this._hospitalizationId = hospitalizationId;
	}

	@JSONField(name = "hospitalName")
	public String getHospitalName() {
		return _hospitalName;
	}

	@JSONField(name = "hospitalName")
	public void setHospitalName(String hospitalName) {
		this._hospitalName = hospitalName;
	}

	@JSONField(name = "hospitalizationNumber")
	public String getHospitalizationNumber() {
		return _hospitalizationNumber;
	}

	@JSONField(name = "hospitalizationNumber")
	public void setHospitalizationNumber(String hospitalizationNumber) {
		this._hospitalizationNumber = hospitalizationNumber;
	}

	@Override
	public String toString() {
		return "HospitalizationNumberBean [_hospitalizationId=" + _hospitalizationId + ", _hospitalName=" + _hospitalName
				+ ", _hospitalizationNumber=" + _hospitalizationNumber + "]";
	}

}
