/*
 * Serializable pair of a city id and a city name, read and written under the JSON keys cityId and
 * cityName through the annotated accessors.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CityBean implements Serializable {

	private static final long serialVersionUID = -158092847045414605L;

	/**
	 * The underscore names are not the JSON keys; fastjson uses the names given on the getters and
	 * setters.
	 */
	private String _cityId;
	private String _cityName;

	@JSONField(name = "cityId")
	public String getCityId() {
		return _cityId;
	}

	@JSONField(name = "cityId")
	public void setCityId(String cityId) {
		this._cityId = cityId;
	}

	@JSONField(name = "cityName")
	public String getCityName() {
		return _cityName;
	}

	@JSONField(name = "cityName")
	public void setCityName(String cityName) {
		this._cityName = cityName;
	}

	@Override
	public String toString() {
		return "CityBean [_cityId=" + _cityId + ", _cityName=" + _cityName + "]";
	}

}
