/*
 * Holds one HospitalBean under JSON key hospital as the answer to a hospital query, plus the
 * inherited common response data.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.HospitalBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryHospitalResponse extends CommonResponse {
	private static final long serialVersionUID = 3330198687024552501L;
	/**
	 * Null until setHospital is called.
	 */
	private HospitalBean _hospital;
	
	@JSONField(name = "hospital")
	public HospitalBean getHospital() {
		return this._hospital;
	}
	
	@JSONField(name = "hospital")
	public void setHospital( final HospitalBean hospital) {
		this._hospital = hospital;
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// The nested bean supplies its own text through its toString.
		builder.append("QueryHospitalResponse [")
			.append("hospital=").append(this._hospital)
			.append(",").append(super.toString())
			.append("]");
		return builder.toString();
	}
}
