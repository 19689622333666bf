/*
 * Response body returning an array of ProvinceBean under the JSON key "provinces", plus
 * CommonResponse's fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.ProvinceBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

/**
 * @description 
 *     查看支持某疾病的城市列表
 *
 */
public class QueryCitiesByDiseaseResponse extends CommonResponse{

	private static final long serialVersionUID = 5805093250872783781L;
	
	/**
	 * Held and handed out as the very array reference that was set.
	 */
	private ProvinceBean[] _provinces;
	
	@JSONField(name = "provinces")
	public ProvinceBean[] getProvinces() {
		return this._provinces;
	}

	@JSONField(name = "provinces")
	public void setProvinces(ProvinceBean[] provinces) {
		this._provinces = provinces;
	}
	
	/**
	 * An unset array prints "null" and an empty one "[]". Otherwise each province's own toString
	 * appears in order.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryCitiesByDiseaseResponse [provinces=")
				.append(Arrays.toString(_provinces)).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}
	
}
