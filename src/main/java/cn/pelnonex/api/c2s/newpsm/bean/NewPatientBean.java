/*
 * Serializable record of one patient: identity and personal data, a ProvinceBean for the region, a
 * healthcare type name, a head picture address and a list of hospitalization numbers. Each field
 * maps to the JSON key of its own name without the underscore through its annotated getter and
 * setter, so fastjson reads and writes keys such as patientId and patientName. Nothing here
 * validates or derives a value; the accessors store and return what they are given.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import cn.pelnonex.api.c2s.common.bean.ProvinceBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A patient kept by the account, as the psm service returns it.
 */
public class NewPatientBean implements Serializable {

	private static final long serialVersionUID = -7973436077787560320L;

	private String _patientId;
	private String _patientName;
	/**
	 * Sex, age and birth date are all kept as strings, so age is not computed from birthDate here
	 * and the two can disagree.
	 */
	private String _sex;
	private String _age;
	private String _birthDate;
	private ProvinceBean _province;
	private String _healthcareTypeName;
	private String _headPictureUrl;
	/**
	 * May be null or of any length; toString prints its elements through Arrays.toString, which
	 * writes null for a null array.
	 */
	private HospitalizationNumberBean[] _hospitalizationNumbers;

	@JSONField(name = "patientId")
	public String getPatientId() {
		return _patientId;
	}

	@JSONField(name = "patientId")
	public void setPatientId(String patientId) {
		this._patientId = patientId;
	}

	@JSONField(name = "patientName")
	public String getPatientName() {
		return _patientName;
	}

	@JSONField(name = "patientName")
	public void setPatientName(String patientName) {
		this._patientName = patientName;
	}

	@JSONField(name = "sex")
	public String getSex() {
		return _sex;
	}

	@JSONField(name = "sex")
	public void setSex(String sex) {
		this._sex = sex;
	}

	@JSONField(name = "age")
	public String getAge() {
		return _age;
	}

	@JSONField(name = "age")
	public void setAge(String age) {
		this._age = age;
	}

	@JSONField(name = "birthDate")
	public String getBirthDate() {
		return _birthDate;
	}

	@JSONField(name = "birthDate")
	public void setBirthDate(String birthDate) {
		this._birthDate = birthDate;
	}

	@JSONField(name = "province")
	public ProvinceBean getProvince() {
		return _province;
	}

	@JSONField(name = "province")
	public void setProvince(ProvinceBean province) {
		this._province = province;
	}

	@JSONField(name = "healthcareTypeName")
	public String getHealthcareTypeName() {
		return _healthcareTypeName;
	}

	@JSONField(name = "healthcareTypeName")
	public void setHealthcareTypeName(String healthcareTypeName) {
		this._healthcareTypeName = healthcareTypeName;
	}

	@JSONField(name = "headPictureUrl")
	public String getHeadPictureUrl() {
		return _headPictureUrl;
	}

	@JSONField(name = "headPictureUrl")
	public void setHeadPictureUrl(String headPictureUrl) {
		this._headPictureUrl = headPictureUrl;
	}

	@JSONField(name = "hospitalizationNumbers")
	public HospitalizationNumberBean[] getHospitalizationNumbers() {
		return _hospitalizationNumbers;
	}

	@JSONField(name = "hospitalizationNumbers")
	public void setHospitalizationNumbers(HospitalizationNumberBean[] hospitalizationNumbers) {
		this._hospitalizationNumbers = hospitalizationNumbers;
	}

	@Override
	public String toString() {
		// Nested beans print through their own toString, so this output embeds the full
		// ProvinceBean text.
		return "NewPatientBean [_patientId=" + _patientId + ", _patientName=" + _patientName
				+ ", _sex=" + _sex + ", _age=" + _age + ", _birthDate=" + _birthDate
				+ ", _province=" + _province + ", _healthcareTypeName=" + _healthcareTypeName
				+ ", _headPictureUrl=" + _headPictureUrl + ", _hospitalizationNumbers="
				+ Arrays.toString(_hospitalizationNumbers) + "]";
	}

}
