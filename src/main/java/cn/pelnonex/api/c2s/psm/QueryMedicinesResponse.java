/*
 * Returns an array of MedicineBean under the JSON key medicines, with the _code and _message
 * inherited from CommonResponse.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.c2s.psm.bean.MedicineBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryMedicinesResponse extends CommonResponse{

	private MedicineBean[] _medicines;

	/**
	 * The accessors are named getMedicine and setMedicine, but this annotation pins the JSON key
	 * to the plural medicines.
	 */
	@JSONField(name = "medicines")	
	public MedicineBean[] getMedicine() {
		return _medicines;
	}

	@JSONField(name = "medicines")	
	public void setMedicine(MedicineBean[] medicines) {
		this._medicines = medicines;
	}

	private static final long serialVersionUID = 7030781950530141303L;
	
	/**
	 * Arrays.toString renders an unset array as null.
	 */
	@Override
	public String toString() {
		return "QueryMedicinesResponse [_medicines="
				+ Arrays.toString(_medicines) + ", _code=" + _code
				+ ", _message=" + _message + "]";
	}
}
