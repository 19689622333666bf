/*
 * Carries one resource application: hospital, department, title, disease, location, category,
 * applicant contact details, an explanation and a condition description, all as strings except one
 * boolean. The first eight accessor pairs have no @JSONField, so fastjson names their keys after
 * the accessor names. The later eleven pairs pin the key explicitly. For String properties both
 * routes give the same camel-case key. There is no toString override, so logging an instance shows
 * only Object's class-and-hash form.
 */
package cn.pelnonex.api.c2s.user.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ApplyResourceBean {

	private String _hospitalName ;
	private String _departmentName ;
	private String _skillTitleName ;
	private String _title ;
	private String _diseaseName ;
	private String _provinceName ;
	/**
	 * The only non-String field; its JSON key comes from the unannotated
	 * isMunicipalities/setMunicipalities pair.
	 */
	private boolean _isMunicipalities ;
	private String _cityName ;
	private String _categoryName ;
	private String _subCategoryName ;
	/**
	 * Age is kept as a String, so no number format or range is checked here; the value passes
	 * through exactly as received.
	 */
	private String _age ;
	private String _applyResourceId ;
	private String _contactName ;
	private String _userName ;
	private String _explain ;
	private String _contactMobile ;
	private String _sex ;
	/**
	 * Submit time is stored as the raw string from the payload; this class does no date parsing.
	 */
	private String _submitTime ;
	private String _conditionDescription ;

	public String getHospitalName() {
		return _hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this._hospitalName = hospitalName;
	}

	public String getDepartmentName() {
		return _departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this._departmentName = departmentName;
	}

	public String getSkillTitleName() {
		return _skillTitleName;
	}

	public void setSkillTitleName(String skillTitleName) {
		this._skillTitleName = skillTitleName;
	}

	public String getTitle() {
		return _title;
	}

	public void setTitle(String title) {
		this._title = title;
	}

	public String getDiseaseName() {
		return _diseaseName;
	}

	public void setDiseaseName(String diseaseName) {
		this._diseaseName = diseaseName;
	}

	public String getProvinceName() {
		return _provinceName;
	}

	public void setProvinceName(String provinceName) {
		this._provinceName = provinceName;
	}

	public boolean isMunicipalities() {
		return _isMunicipalities;
	}

	public void setMunicipalities(boolean isMunicipalities) {
		this._isMunicipalities = isMunicipalities;
	}

	public String getCityName() {
		return _cityName;
	}

	public void setCityName(String cityName) {
		this._cityName = cityName;
	}

	/**
	 * From here on every pair names its key on both getter and setter, so renaming a Java accessor
	 * leaves the JSON key unchanged. A rename in the unannotated pairs above would change their
	 * key.
	 */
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

	@JSONField(name = "contactName")
	public String getContactName() {
		return _contactName;
	}

	@JSONField(name = "contactName")
	public void setContactName(String contactName) {
		this._contactName = contactName;
	}

	@JSONField(name = "userName")
	public String getUserName() {
		return _userName;
	}

	@JSONField(name = "userName")
	public void setUserName(String userName) {
		this._userName = userName;
	}

	@JSONField(name = "explain")
	public String getExplain() {
		return _explain;
	}

	@JSONField(name = "explain")
	public void setExplain(String explain) {
		this._explain = explain;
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

	@JSONField(name = "submitTime")
	public String getSubmitTime() {
		return _submitTime;
	}

	@JSONField(name = "submitTime")
	public void setSubmitTime(String submitTime) {
		this._submitTime = submitTime;
	}

	@JSONField(name = "conditionDescription")
	public String getConditionDescription() {
		return _conditionDescription;
	}

	@JSONField(name = "conditionDescription")
	public void setConditionDescription(String conditionDescription) {
		this._conditionDescription = conditionDescription;
	}
	
	
}
