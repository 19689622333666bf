/*
 * Holds a hospital nature's id and name for fastjson exchange under the keys hospitalNatureId and
 * hospitalNatureName. Both fields start as null and are stored without checks.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class HospitalNatureBean implements Serializable {
	
	/**
	 * Keep this value unchanged, or earlier serialized instances will no longer deserialize.
	 */
	private static final long serialVersionUID = 7197899980376604143L;

	private String _hospitalNatureId;

	private String _hospitalNatureName;

	@JSONField(name="hospitalNatureId")
	public String getHospitalNatureId() {
		return _hospitalNatureId;
	}

	@JSONField(name="hospitalNatureId")
	public void setHospitalNatureId(String _hospitalNatureId) {
		this._hospitalNatureId = _hospitalNatureId;
	}

	@JSONField(name="hospitalNatureName")
	public String getHospitalNatureName() {
		return _hospitalNatureName;
	}

	@JSONField(name="hospitalNatureName")
	public void setHospitalNatureName(String _hospitalNatureName) {
		this._hospitalNatureName = _hospitalNatureName;
	}

	@Override
	public String toString() {
		return "PlusCountBean [_hospitalNatureId=" + _hospitalNatureId + ", _hospitalNatureName=" + _hospitalNatureName
				+ "]";
	}
}
