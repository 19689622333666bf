/*
 * Gathers the editable parts of a doctor's personal profile for a POST to
 * /profile/updateDoctorPersonalInformation: workplace and title ids, a mentor, lists of disease
 * and domain ids, free-text descriptions, contact details and a flag. Each field is bound from a
 * query parameter and, through matching @JSONField names on getter and setter, from a JSON body,
 * so a client may send either form. Nothing is validated or converted: ids, sex, birth date, email
 * and website all stay strings exactly as received, and an absent value leaves the field null, or
 * false for the flag. toString writes every field and then CommonRequest's text.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/profile/updateDoctorPersonalInformation")
@AnnotationWrapper(POST.class)
public class UpdateDoctorPersonalInformationRequest extends CommonRequest {

	/**
	 * hospitalId and departmentId are independent strings; nothing here checks that the department
	 * belongs to the hospital.
	 */
	@JSONField(name = "hospitalId")
	public String getHospitalId() {
		return _hospitalId;
	}

	@JSONField(name = "hospitalId")
	public void setHospitalId(String hospitalId) {
		this._hospitalId = hospitalId;
	}

	@JSONField(name = "departmentId")
	public String getDepartmentId() {
		return _departmentId;
	}

	@JSONField(name = "departmentId")
	public void setDepartmentId(String departmentId) {
		this._departmentId = departmentId;
	}

	@JSONField(name = "skillTitleId")
	public String getSkillTitleId() {
		return _skillTitleId;
	}

	@JSONField(name = "skillTitleId")
	public void setSkillTitleId(String skillTitleId) {
		this._skillTitleId = skillTitleId;
	}

	@JSONField(name = "academicTitleId")
	public String getAcademicTitleId() {
		return _academicTitleId;
	}

	@JSONField(name = "academicTitleId")
	public void setAcademicTitleId(String academicTitleId) {
		this._academicTitleId = academicTitleId;
	}

	@JSONField(name = "executiveTitleId")
	public String getExecutiveTitleId() {
		return _executiveTitleId;
	}

	@JSONField(name = "executiveTitleId")
	public void setExecutiveTitleId(String executiveTitleId) {
		this._executiveTitleId = executiveTitleId;
	}

	@JSONField(name = "mentorId")
	public String getMentorId() {
		return _mentorId;
	}

	@JSONField(name = "mentorId")
	public void setMentorId(String mentorId) {
		this._mentorId = mentorId;
	}

	/**
	 * The array is stored and returned by reference, so a caller that changes the returned array
	 * changes this request as well.
	 */
	@JSONField(name = "diseaseIds")
	public String[] getDiseaseIds() {
		return _diseaseIds;
	}

	@JSONField(name = "diseaseIds")
	public void setDiseaseIds(String[] diseaseIds) {
		this._diseaseIds = diseaseIds;
	}

	/**
	 * Stored by reference like diseaseIds; an empty array and a missing key stay distinct, and
	 * toString shows them as [] and null.
	 */
	@JSONField(name = "domainIds")
	public String[] getDomainIds() {
		return _domainIds;
	}

	@JSONField(name = "domainIds")
	public void setDomainIds(String[] domainIds) {
		this._domainIds = domainIds;
	}

	/**
	 * goodAt and introduction are free text, and this class sets no length limit on either.
	 */
	@JSONField(name = "goodAt")
	public String getGoodAt() {
		return _goodAt;
	}

	@JSONField(name = "goodAt")
	public void setGoodAt(String goodAt) {
		this._goodAt = goodAt;
	}

	@JSONField(name = "introduction")
	public String getIntroduction() {
		return _introduction;
	}

	@JSONField(name = "introduction")
	public void setIntroduction(String introduction) {
		this._introduction = introduction;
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
	 * birthDate is a plain string; no date format is enforced here, so any parsing is left to the
	 * code that reads it.
	 */
	@JSONField(name = "birthDate")
	public String getBirthDate() {
		return _birthDate;
	}

	@JSONField(name = "birthDate")
	public void setBirthDate(String birthDate) {
		this._birthDate = birthDate;
	}

	@JSONField(name = "email")
	public String getEmail() {
		return _email;
	}

	@JSONField(name = "email")
	public void setEmail(String email) {
		this._email = email;
	}

	@JSONField(name = "microBlog")
	public String getMicroBlog() {
		return _microBlog;
	}

	@JSONField(name = "microBlog")
	public void setMicroBlog(String microBlog) {
		this._microBlog = microBlog;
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
	 * Primitive flag: when the parameter or key is absent it stays false, the same as an explicit
	 * false.
	 */
	@JSONField(name = "hasHeadMultiMedia")
	public boolean isHasHeadMultiMedia() {
		return _hasHeadMultiMedia;
	}

	@JSONField(name = "hasHeadMultiMedia")
	public void setHasHeadMultiMedia(boolean hasHeadMultiMedia) {
		this._hasHeadMultiMedia = hasHeadMultiMedia;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UpdateDoctorPersonalInformationRequest [_hospitalId=");
		builder.append(_hospitalId);
		builder.append(", _departmentId=");
		builder.append(_departmentId);
		builder.append(", _skillTitleId=");
		builder.append(_skillTitleId);
		builder.append(", _academicTitleId=");
		builder.append(_academicTitleId);
		builder.append(", _executiveTitleId=");
		builder.append(_executiveTitleId);
		builder.append(", _mentorId=");
		builder.append(_mentorId);
		// Arrays.toString lists the ids, for example [a, b], where appending the array itself
		// would print only its type and hash; a null array prints null.
		builder.append(", _diseaseIds=");
		builder.append(Arrays.toString(_diseaseIds));
		builder.append(", _domainIds=");
		builder.append(Arrays.toString(_domainIds));
		builder.append(", _goodAt=");
		builder.append(_goodAt);
		builder.append(", _introduction=");
		builder.append(_introduction);
		builder.append(", _sex=");
		builder.append(_sex);
		builder.append(", _birthDate=");
		builder.append(_birthDate);
		builder.append(", _email=");
		builder.append(_email);
		builder.append(", _microBlog=");
		builder.append(_microBlog);
		builder.append(", _website=");
		builder.append(_website);
		builder.append(", _hasHeadMultiMedia=");
		builder.append(_hasHeadMultiMedia);
		// The inherited text is labelled toString()= here rather than following a plain separator.
		builder.append(", toString()=");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	/**
	 * The fixed serialVersionUID keeps Java serialization of this class stable when fields are
	 * added or reordered.
	 */
	private static final long serialVersionUID = 7983864018411778972L;

	@QueryParam("hospitalId")
	private String _hospitalId;

	@QueryParam("departmentId")
	private String _departmentId;

	@QueryParam("skillTitleId")
	private String _skillTitleId;

	@QueryParam("academicTitleId")
	private String _academicTitleId;

	@QueryParam("executiveTitleId")
	private String _executiveTitleId;

	@QueryParam("mentorId")
	private String _mentorId;

	@QueryParam("diseaseIds")
	private String[] _diseaseIds;

	@QueryParam("domainIds")
	private String[] _domainIds;

	@QueryParam("goodAt")
	private String _goodAt;

	@QueryParam("introduction")
	private String _introduction;

	@QueryParam("sex")
	private String _sex;

	@QueryParam("birthDate")
	private String _birthDate;

	@QueryParam("email")
	private String _email;

	@QueryParam("microBlog")
	private String _microBlog;

	@QueryParam("website")
	private String _website;

	@QueryParam("hasHeadMultiMedia")
	private boolean _hasHeadMultiMedia;

}
