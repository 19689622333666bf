/*
 * Holds the body of a POST to /yjy_doctor/updateBasic. It changes a doctor's basic profile: birth
 * date, domain and disease id lists, skill, academic and executive title ids, mentor id, email,
 * sex and a head-multimedia flag. Every value reaches JSON only through the getter and setter pair
 * that names its key, since no field here carries a @QueryParam binding. toString prints each
 * value, the two arrays through Arrays.toString, and closes with the CommonRequest part.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/updateBasic")
@AnnotationWrapper(POST.class)
public class UpdateBasicRequest extends CommonRequest {

	/**
	 * serialVersionUID is compared only within one class, so this value matching
	 * UpdateConsultRequest and UpdateOutpatientsRequest has no effect across them.
	 */
	private static final long serialVersionUID = -1960796438271859614L;

	/**
	 * birthDate is kept as a plain String; no format is checked in this class.
	 */
	private String _birthDate;
	private String[] _domainIds;
	private String[] _diseaseIds;

	private String _skillTitleId;
	private String _academicTitleId;
	private String _executiveTitleId;
	private String _mentorId;
	private String _email;
	private String _sex;
	/**
	 * A primitive boolean reads false whenever hasHeadMultiMedia is absent from the JSON, so
	 * "absent" and "false" cannot be told apart here.
	 */
	private boolean _hasHeadMultiMedia;

	@JSONField(name = "hasHeadMultiMedia")
	public boolean isHasHeadMultiMedia() {
		return _hasHeadMultiMedia;
	}

	@JSONField(name = "hasHeadMultiMedia")
	public void setHasHeadMultiMedia(boolean hasHeadMultiMedia) {
		this._hasHeadMultiMedia = hasHeadMultiMedia;
	}

	@JSONField(name = "birthDate")
	public String getBirthDate() {
		return _birthDate;
	}

	@JSONField(name = "birthDate")
	public void setBirthDate(String birthDate) {
		this._birthDate = birthDate;
	}

	/**
	 * Both id arrays are kept and returned by reference without copying, so edits to the caller's
	 * array after setDomainIds or setDiseaseIds appear in this request.
	 */
	@JSONField(name = "domainIds")
	public String[] getDomainIds() {
		return _domainIds;
	}

	@JSONField(name = "domainIds")
	public void setDomainIds(String[] domainIds) {
		this._domainIds = domainIds;
	}

	@JSONField(name = "diseaseIds")
	public String[] getDiseaseIds() {
		return _diseaseIds;
	}

	@JSONField(name = "diseaseIds")
	public void setDiseaseIds(String[] diseaseIds) {
		this._diseaseIds = diseaseIds;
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

	@JSONField(name = "email")
	public String getEmail() {
		return _email;
	}

	@JSONField(name = "email")
	public void setEmail(String email) {
		this._email = email;
	}

	@JSONField(name = "sex")
	public String getSex() {
		return _sex;
	}

	@JSONField(name = "sex")
	public void setSex(String sex) {
		this._sex = sex;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Arrays.toString renders a null list as "null" and an empty one as "[]", so the output
		// still tells the two cases apart.
		builder.append("UpdateBasicRequest [birthDate=").append(_birthDate)
				.append(", domainIds=").append(Arrays.toString(_domainIds))
				.append(", diseaseIds=").append(Arrays.toString(_diseaseIds))
				.append(", skillTitleId=").append(_skillTitleId)
				.append(", academicTitleId=").append(_academicTitleId)
				.append(", executiveTitleId=").append(_executiveTitleId)
				.append(", mentorId=").append(_mentorId).append(", email=")
				.append(_email).append(", sex=").append(_sex)
				.append(", hasHeadMultiMedia=").append(_hasHeadMultiMedia)
				.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
}
