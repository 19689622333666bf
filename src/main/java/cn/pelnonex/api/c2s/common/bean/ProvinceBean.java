package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class ProvinceBean implements Serializable {

	private static final long serialVersionUID = 6983885102923041804L;

	private String _provinceName;
	/**
	 * True for a municipality such as Beijing, whose addresses show the city name alone.
	 */
	private boolean _isMunicipalities;
	/**
	 * The one city chosen, when the bean holds an address.
	 */
	private CityBean _city;
	/**
	 * All cities of the province, when the bean comes from a city list.
	 */
	private CityBean[] _cities;

	@JSONField(name = "provinceName")
	public String getProvinceName() {
		return _provinceName;
	}

	@JSONField(name = "provinceName")
	public void setProvinceName(String provinceName) {
		this._provinceName = provinceName;
	}

	@JSONField(name = "isMunicipalities")
	public boolean getIsMunicipalities() {
		return _isMunicipalities;
	}

	@JSONField(name = "isMunicipalities")
	public void setIsMunicipalities(boolean isMunicipalities) {
		this._isMunicipalities = isMunicipalities;
	}

	@JSONField(name = "city")
	public CityBean getCity() {
		return _city;
	}

	@JSONField(name = "city")
	public void setCity(CityBean city) {
		this._city = city;
	}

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
		return "ProvinceBean [_provinceName=" + _provinceName + ", _isMunicipalities="
				+ _isMunicipalities + ", _city=" + _city + ", _cities=" + Arrays.toString(_cities)
				+ "]";
	}

}
