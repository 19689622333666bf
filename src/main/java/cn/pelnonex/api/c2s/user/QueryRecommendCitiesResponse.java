/*
 * Reply to the recommended-cities request. It holds the inherited code and message plus an array
 * of CityBean, which fastjson reads and writes under the key "cities".
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.CityBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryRecommendCitiesResponse extends CommonResponse {

	private static final long serialVersionUID = 2446758182315222171L;

	private CityBean[] _cities;

	@JSONField(name = "cities")
	public CityBean[] getCities() {
		return _cities;
	}

	@JSONField(name = "cities")
	public void setCities(CityBean[] cities) {
		this._cities = cities;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Arrays.toString prints each city in turn, and prints "null" when no array was set.
		builder.append("QueryRecommendCitiesResponse [cities=").append(Arrays.toString(_cities))
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}

}
