/*
 * Holds one doctor's profile as a mutable data object that fastjson reads from and writes to JSON,
 * and that Java serialization can also carry. Each private underscore-prefixed field is reached
 * through a getter/setter pair whose @JSONField gives the JSON key without the underscore, so the
 * keys on the wire come from the annotations and not from the field names. Nested parts of the
 * profile are held as other bean types and as arrays of them. Two id strings are kept out of JSON
 * entirely, and toString dumps every field, including array contents, for logging.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class DoctorDetailBean implements Serializable {

	/**
	 * The fixed serialVersionUID keeps earlier Java-serialized instances readable after changes
	 * the serialization rules count as compatible, such as adding a field; changing this number
	 * makes those earlier serialized forms fail with an InvalidClassException.
	 */
	private static final long serialVersionUID = 5972572526714106326L;

	private String _doctorId;

	private String _chatId;

	private String _firstName;

	private String _lastName;

	private String _doctorName;

	private String _sex;

	private String _headPictureUrl;

	private String _originalHeadPictureUrl;

	private String _birthDate;

	/**
	 * Age is kept as text alongside the birth date, and nothing in this class computes one from
	 * the other, so the two can disagree if they are set separately.
	 */
	private String _age;

	private String _goodAt;

	/**
	 * Hospital, department and the four title fields are nested beans that fastjson builds from
	 * JSON objects under their keys; a missing key leaves them null, so readers must check before
	 * dereferencing.
	 */
	private HospitalBean _hospital;

	private DepartmentBean _department;

	/**
	 * The array setters store the caller's array and the getters hand back that same array, so
	 * editing an array after setting it, or after getting it, changes this bean's contents.
	 */
	private DomainTypeBean[] _domainTypes;

	private DiseaseBean[] _diseases;

	private String _introduction;

	private TitleBean _skillTitle;

	private TitleBean _executiveTitle;

	private TitleBean _academicTitle;

	private TitleBean _mentor;

	private String _microblog;

	private String _website;

	/**
	 * These two flags are primitives, so JSON without their keys leaves them false, while the
	 * object fields in the same case stay null.
	 */
	private boolean _isActivation;

	private boolean _isPulbic;

	private String _remark;

	private DoctorOutpatientBean[] _outpatients;
	
	/**
	 * _domainTypeIds and _diseaseIds live only inside the Java object: their accessors are marked
	 * serialize=false and deserialize=false, so fastjson neither writes nor reads them, and they
	 * are carried only by direct setter calls or Java serialization.
	 */
	private String _domainTypeIds;
	
	private String _diseaseIds;
	
	private DynamicMarkBean _dynamicMark;
	
	/**
	 * An int, so a response without "unReadCount" leaves it at 0 rather than null.
	 */
	private int _unReadCount;
	
	private String _pinyin;

	/**
	 * Getter and setter carry the same key, so a value written under "originalHeadPictureUrl" is
	 * read back into the same field; renaming only one side would break that round trip.
	 */
	@JSONField(name = "originalHeadPictureUrl")
	public String getOriginalHeadPictureUrl() {
		return _originalHeadPictureUrl;
	}

	@JSONField(name = "originalHeadPictureUrl")
	public void setOriginalHeadPictureUrl(String originalHeadPictureUrl) {
		this._originalHeadPictureUrl = originalHeadPictureUrl;
	}

	@JSONField(name = "pinyin")
	public String getPinyin() {
		return _pinyin;
	}

	@JSONField(name = "pinyin")
	public void setPinyin(String pinyin) {
		this._pinyin = pinyin;
	}

	@JSONField(name = "doctorName")
	public String getDoctorName() {
		return _doctorName;
	}

	@JSONField(name = "doctorName")
	public void setDoctorName(String doctorName) {
		this._doctorName = doctorName;
	}

	@JSONField(name = "dynamicMark")
	public DynamicMarkBean getDynamicMark() {
		return _dynamicMark;
	}

	@JSONField(name = "dynamicMark")
	public void setDynamicMark(DynamicMarkBean dynamicMark) {
		this._dynamicMark = dynamicMark;
	}

	@JSONField(serialize = false, deserialize = false)
	public String getDomainTypeIds() {
		return _domainTypeIds;
	}

	@JSONField(serialize = false, deserialize = false)
	public void setDomainTypeIds(String domainTypeIds) {
		this._domainTypeIds = domainTypeIds;
	}

	@JSONField(serialize = false, deserialize = false)
	public String getDiseaseIds() {
		return _diseaseIds;
	}

	@JSONField(serialize = false, deserialize = false)
	public void setDiseaseIds(String diseaseIds) {
		this._diseaseIds = diseaseIds;
	}

	@JSONField(name = "chatId")
	public String getChatId() {
		return _chatId;
	}

	@JSONField(name = "chatId")
	public void setChatId(String chatId) {
		this._chatId = chatId;
	}

	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	@JSONField(name = "doctorId")
	public void setDoctorId(String doctorId) {
		this._doctorId = doctorId;
	}

	@JSONField(name = "firstName")
	public String getFirstName() {
		return _firstName;
	}

	@JSONField(name = "firstName")
	public void setFirstName(String firstName) {
		this._firstName = firstName;
	}

	@JSONField(name = "lastName")
	public String getLastName() {
		return _lastName;
	}

	@JSONField(name = "lastName")
	public void setLastName(String lastName) {
		this._lastName = lastName;
	}

	@JSONField(name = "sex")
	public String getSex() {
		return _sex;
	}

	@JSONField(name = "sex")
	public void setSex(String sex) {
		this._sex = sex;
	}

	@JSONField(name = "headPictureUrl")
	public String getHeadPictureUrl() {
		return _headPictureUrl;
	}

	@JSONField(name = "headPictureUrl")
	public void setHeadPictureUrl(String headPictureUrl) {
		this._headPictureUrl = headPictureUrl;
	}

	@JSONField(name = "birthDate")
	public String getBirthDate() {
		return _birthDate;
	}

	@JSONField(name = "birthDate")
	public void setBirthDate(String birthDate) {
		this._birthDate = birthDate;
	}

	@JSONField(name = "age")
	public String getAge() {
		return _age;
	}

	@JSONField(name = "age")
	public void setAge(String age) {
		this._age = age;
	}

	@JSONField(name = "goodAt")
	public String getGoodAt() {
		return _goodAt;
	}

	@JSONField(name = "goodAt")
	public void setGoodAt(String goodAt) {
		this._goodAt = goodAt;
	}

	@JSONField(name = "hospital")
	public HospitalBean getHospital() {
		return _hospital;
	}

	@JSONField(name = "hospital")
	public void setHospital(HospitalBean hospital) {
		this._hospital = hospital;
	}

	@JSONField(name = "department")
	public DepartmentBean getDepartment() {
		return _department;
	}

	@JSONField(name = "department")
	public void setDepartment(DepartmentBean department) {
		this._department = department;
	}

	@JSONField(name = "domainTypes")
	public DomainTypeBean[] getDomainTypes() {
		return _domainTypes;
	}

	@JSONField(name = "domainTypes")
	public void setDomainTypes(DomainTypeBean[] domainType) {
		this._domainTypes = domainType;
	}

	@JSONField(name = "diseases")
	public DiseaseBean[] getDiseases() {
		return _diseases;
	}

	@JSONField(name = "diseases")
	public void setDiseases(DiseaseBean[] disease) {
		this._diseases = disease;
	}

	@JSONField(name = "introduction")
	public String getIntroduction() {
		return _introduction;
	}

	@JSONField(name = "introduction")
	public void setIntroduction(String introduction) {
		this._introduction = introduction;
	}

	@JSONField(name = "skillTitle")
	public TitleBean getSkillTitle() {
		return _skillTitle;
	}

	@JSONField(name = "skillTitle")
	public void setSkillTitle(TitleBean skillTitle) {
		this._skillTitle = skillTitle;
	}

	@JSONField(name = "executiveTitle")
	public TitleBean getExecutiveTitle() {
		return _executiveTitle;
	}

	@JSONField(name = "executiveTitle")
	public void setExecutiveTitle(TitleBean executiveTitle) {
		this._executiveTitle = executiveTitle;
	}

	@JSONField(name = "academicTitle")
	public TitleBean getAcademicTitle() {
		return _academicTitle;
	}

	@JSONField(name = "academicTitle")
	public void setAcademicTitle(TitleBean academicTitle) {
		this._academicTitle = academicTitle;
	}

	@JSONField(name = "mentor")
	public TitleBean getMentor() {
		return _mentor;
	}

	@JSONField(name = "mentor")
	public void setMentor(TitleBean mentor) {
		this._mentor = mentor;
	}

	@JSONField(name = "microblog")
	public String getMicroblog() {
		return _microblog;
	}

	@JSONField(name = "microblog")
	public void setMicroblog(String microblog) {
		this._microblog = microblog;
	}

	@JSONField(name = "website")
	public String getWebsite() {
		return _website;
	}

	@JSONField(name = "website")
	public void setWebsite(String website) {
		this._website = website;
	}

	/**
	 * By bean naming, the isActivation/setActivation pair would map to the key "activation"; the
	 * explicit name keeps the key "isActivation", matching the field.
	 */
	@JSONField(name = "isActivation")
	public boolean isActivation() {
		return _isActivation;
	}

	@JSONField(name = "isActivation")
	public void setActivation(boolean isActivation) {
		this._isActivation = isActivation;
	}

	@JSONField(name = "remark")
	public String getRemark() {
		return _remark;
	}

	@JSONField(name = "remark")
	public void setRemark(String remark) {
		this._remark = remark;
	}

	@JSONField(name = "outpatients")
	public DoctorOutpatientBean[] getOutpatients() {
		return _outpatients;
	}

	@JSONField(name = "outpatients")
	public void setOutpatients(DoctorOutpatientBean[] outpatient) {
		this._outpatients = outpatient;
	}

	@JSONField(name = "unReadCount")
	public int getUnReadCount() {
		return _unReadCount;
	}

	@JSONField(name = "unReadCount")
	public void setUnReadCount(int unReadCount) {
		this._unReadCount = unReadCount;
	}

	/**
	 * The key is taken literally from the annotation, so incoming JSON must use "isPulbic" exactly
	 * to reach this field; under any other key it stays false.
	 */
	@JSONField(name = "isPulbic")
	public boolean isPulbic() {
		return _isPulbic;
	}

	@JSONField(name = "isPulbic")
	public void setPulbic(boolean isPulbic) {
		this._isPulbic = isPulbic;
	}

	/**
	 * Arrays.toString prints the elements of the three array fields instead of the array's type
	 * and hash, and prints a null array as "null"; nested beans appear through their own toString,
	 * and the two JSON-excluded id strings are included as well.
	 */
	@Override
	public String toString() {
		return "DoctorDetailBean [_doctorId=" + _doctorId + ", _chatId="
				+ _chatId + ", _firstName=" + _firstName + ", _lastName="
				+ _lastName + ", _doctorName=" + _doctorName + ", _sex=" + _sex
				+ ", _headPictureUrl=" + _headPictureUrl
				+ ", _originalHeadPictureUrl=" + _originalHeadPictureUrl
				+ ", _birthDate=" + _birthDate + ", _age=" + _age + ", _goodAt="
				+ _goodAt + ", _hospital=" + _hospital + ", _department="
				+ _department + ", _domainTypes=" + Arrays.toString(_domainTypes)
				+ ", _diseases=" + Arrays.toString(_diseases)
				+ ", _introduction=" + _introduction + ", _skillTitle="
				+ _skillTitle + ", _executiveTitle=" + _executiveTitle
				+ ", _academicTitle=" + _academicTitle + ", _mentor=" + _mentor
				+ ", _microblog=" + _microblog + ", _website=" + _website
				+ ", _isActivation=" + _isActivation + ", _isPulbic="
				+ _isPulbic + ", _remark=" + _remark + ", _outpatients="
				+ Arrays.toString(_outpatients) + ", _domainTypeIds="
				+ _domainTypeIds + ", _diseaseIds=" + _diseaseIds
				+ ", _dynamicMark=" + _dynamicMark + ", _unReadCount="
				+ _unReadCount + ", _pinyin=" + _pinyin + "]";
	}

}
