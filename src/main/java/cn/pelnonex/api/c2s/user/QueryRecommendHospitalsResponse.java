/*
 * Holds recommended hospitals as HospitalBean entries under the JSON key hospitals, with the
 * CommonResponse fields and no hasMore flag.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.HospitalBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryRecommendHospitalsResponse extends CommonResponse {

	private static final long serialVersionUID = -3170241890894558834L;

	/**
	 * Stored and returned by reference, not copied.
	 */
	private HospitalBean[] _hospitals;

	@JSONField(name = "hospitals")
	public HospitalBean[] getHospitals() {
		return _hospitals;
	}

	@JSONField(name = "hospitals")
	public void setHospitals(HospitalBean[] hospitals) {
		this._hospitals = hospitals;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// Arrays.toString prints null when the array is unset.
		sb.append("QueryRecommendHospitalsResponse [hospitals=")
				.append(Arrays.toString(_hospitals)).append(", ")
				.append(super.toString()).append("]");
		return sb.toString();
	}
}
