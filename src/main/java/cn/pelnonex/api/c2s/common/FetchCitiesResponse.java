/*
 * Response carrying an array of ProvinceBean under the JSON key provinces, added to the
 * CommonResponse fields. Its toString prints the array with Arrays.toString, which yields null for
 * a null array.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.ProvinceBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class FetchCitiesResponse extends CommonResponse {
	
	private static final long serialVersionUID = -7943567395668730245L;
	
	/**
	 * Shared by reference: setProvinces stores the caller's array and getProvinces returns it
	 * unchanged, with no copy.
	 */
	private ProvinceBean[] _provinces;
	
	@JSONField(name = "provinces")
	public ProvinceBean[] getProvinces() {
		return _provinces;
	}
	
	@JSONField(name = "provinces")
	public void setProvinces(ProvinceBean[] provinces) {
		this._provinces = provinces;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchCitiesResponse [provinces=");
		builder.append(Arrays.toString(_provinces)).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}
	
	

}
