/*
 * Response carrying an array of HospitalBean under the JSON key hospitals, on top of the
 * CommonResponse fields. It uses the same bean type that CreateHospitalResponse holds singly.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.HospitalBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class FetchHospitalResponse extends CommonResponse {
	
	private static final long serialVersionUID = -110310969738156757L;
	
	/**
	 * Null until setHospitals runs, and the getter and setter pass the array by reference.
	 * toString renders it with Arrays.toString, which gives null for a null array.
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
		StringBuilder builder = new StringBuilder();
		builder.append("FetchHospitalResponse [hospitals=").append(Arrays.toString(_hospitals)).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}
	

}
