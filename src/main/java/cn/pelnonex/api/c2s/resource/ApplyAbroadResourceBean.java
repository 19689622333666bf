/*
 * Flat record of one apply-abroad resource: location (province, city and a municipality flag),
 * applicant details, category names and free-text detail, all strings except the flag. Ten
 * properties carry explicit fastjson key names; the first four accessor pairs have none, so
 * fastjson derives their keys from the getter and setter names instead. It defines no toString, so
 * printing it shows only the class name and hash code.
 */
package cn.pelnonex.api.c2s.resource;

import com.alibaba.fastjson.annotation.JSONField;

public class ApplyAbroadResourceBean {
	private String _title;
	private boolean _isMunicipalities;
	private String _provinceName;
	private String _cityName;
	private String _applyResourceId;
	private String _userName;
	private String _contactMobile;
	private String _sex;
	private String _age;
	private String _submitTime;
	private String _categoryName;
	private String _subCategoryName;
	private String _infoDetail;
	private String _genesDetection;
	
	/**
	 * Without a JSONField annotation the key comes from the accessor name, so this reads and
	 * writes "title"; the setter's parameter name plays no part in the mapping.
	 */
	public String getTitle() {
		return _title;
	}
	public void setTitle(String pro) {
		this._title = pro;
	}
	public String getProvinceName() {
		return _provinceName;
	}
	public void setProvinceName(String pro) {
		this._provinceName = pro;
	}
	/**
	 * For a boolean "is" getter the derived key drops the prefix, giving "municipalities", and
	 * setMunicipalities matches it on input; the field's own name does not affect the key.
	 */
	public boolean isMunicipalities() {
		return _isMunicipalities;
	}
	public void setMunicipalities(boolean Mun) {
		this._isMunicipalities = Mun;
	}
	public String getCityName() {
		return _cityName;
	}
	public void setCityName(String city) {
		this._cityName = city;
	}
	
	@JSONField(name = "categoryName")
	public String getCategoryName() {
		return _categoryName;
	}
	
	@JSONField(name = "categoryName")
	public void setCategoryName(String categoryName) {
		this._categoryName = categoryName;
	}
	
	@JSONField(name = "subCategoryName")
	public String getSubCategoryName() {
		return _subCategoryName;
	}
	
	@JSONField(name = "subCategoryName")
	public void setSubCategoryName(String subCategoryName) {
		this._subCategoryName = subCategoryName;
	}
	
	/**
	 * Age is a string, so no numeric range is enforced; any text the JSON carries is kept as is.
	 */
	@JSONField(name = "age")
	public String getAge() {
		return _age;
	}
	
	@JSONField(name = "age")
	public void setAge(String age) {
		this._age = age;
	}
	
	@JSONField(name = "applyResourceId")
	public String getApplyResourceId() {
		return _applyResourceId;
	}
	
	@JSONField(name = "applyResourceId")
	public void setApplyResourceId(String applyResourceId) {
		this._applyResourceId = applyResourceId;
	}
	
	@JSONField(name = "userName")
	public String getUserName() {
		return _userName;
	}
	
	@JSONField(name = "userName")
	public void setUserName(String userName) {
		this._userName = userName;
	}
	
	@JSONField(name = "contactMobile")
	public String getContactMobile() {
		return _contactMobile;
	}
	
	@JSONField(name = "contactMobile")
	public void setContactMobile(String contactMobile) {
		this._contactMobile = contactMobile;
	}
	
	@JSONField(name = "sex")
	public String getSex() {
		return _sex;
	}
	
	@JSONField(name = "sex")
	public void setSex(String sex) {
		this._sex = sex;
	}
	
	/**
	 * Submit time stays an unparsed string; its format is whatever the producer writes.
	 */
	@JSONField(name = "submitTime")
	public String getSubmitTime() {
		return _submitTime;
	}
	
	@JSONField(name = "submitTime")
	public void setSubmitTime(String submitTime) {
		this._submitTime = submitTime;
	}
	
	@JSONField(name = "infoDetail")
	public String getInfoDetail() {
		return _infoDetail;
	}
	
	@JSONField(name = "infoDetail")
	public void setInfoDetail(String infoDetail) {
		this._infoDetail = infoDetail;
	}
	
	@JSONField(name = "genesDetection")
	public String getGenesDetection() {
		return _genesDetection;
	}
	
	@JSONField(name = "genesDetection")
	public void setGenesDetection(String genesDetection) {
		this._genesDetection = genesDetection;
	}
	
}
