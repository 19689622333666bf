/*
 * Describes the account-activation call. The class-level annotations tie it to the path
 * /yjy_doctor/activationAccount and to the JAX-RS POST annotation. The field-level @QueryParam
 * names give each value its query-parameter name, and the @JSONField names on the accessors give
 * its JSON key. Whatever CommonRequest carries is inherited, and its toString text closes this
 * class's toString.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/activationAccount")
@AnnotationWrapper(POST.class)
public class ActivationAccountRequest extends CommonRequest{

	private static final long serialVersionUID = -5380150376693291689L;
	@QueryParam("master")private String _master;
	@QueryParam("skillTitleId")private String _skillTitleId;
	@QueryParam("academicTitleId")private String _academicTitleId;
	@QueryParam("executiveTitleId")private String _executiveTitleId;
	/**
	 * Named domainId as a query parameter but domainIds as a JSON key, so renaming one does not
	 * rename the other; the disease list uses diseaseIds for both.
	 */
	@QueryParam("domainId")private String[] _domainIds;
	@QueryParam("diseaseIds")private String[] _diseaseIds;
	@QueryParam("mentorId")private String _mentorId;
	/**
	 * A primitive, so an instance built without a value for it reads false rather than null.
	 */
	@QueryParam("hasHeadMultiMedia")private boolean _hasHeadMultiMedia;
	
	@JSONField(name="hasHeadMultiMedia")
	public boolean isHasHeadMultiMedia() {
		return _hasHeadMultiMedia;
	}
	
	@JSONField(name="hasHeadMultiMedia")
	public void setHasHeadMultiMedia(boolean hasHeadMultiMedia) {
		this._hasHeadMultiMedia = hasHeadMultiMedia;
	}
	
	@JSONField(name="master")
	public String getMaster() {
		return _master;
	}
	

	@JSONField(name="master")
	public void setMaster(String master) {
		this._master = master;
	}
	

	@JSONField(name="skillTitleId")
	public String getSkillTitleId() {
		return _skillTitleId;
	}
	

	@JSONField(name="skillTitleId")
	public void setSkillTitleId(String skillTitleId) {
		this._skillTitleId = skillTitleId;
	}
	

	@JSONField(name="academicTitleId")
	public String getAcademicTitleId() {
		return _academicTitleId;
	}
	

	@JSONField(name="academicTitleId")
	public void setAcademicTitleId(String academicTitleId) {
		this._academicTitleId = academicTitleId;
	}
	

	@JSONField(name="executiveTitleId")
	public String getExecutiveTitleId() {
		return _executiveTitleId;
	}

	@JSONField(name="executiveTitleId")
	public void setExecutiveTitleId(String executiveTitleId) {
		this._executiveTitleId = executiveTitleId;
	}
	
	
	@JSONField(name="domainIds")
	public String[] getDomainIds() {
		return _domainIds;
	}
	

	@JSONField(name="domainIds")
	public void setDomainIds(String[] domainIds) {
		this._domainIds = domainIds;
	}
	
	@JSONField(name="diseaseIds")
	public String[] getDiseaseIds() {
		return _diseaseIds;
	}
	
	@JSONField(name="diseaseIds")
	public void setDiseaseIds(String[] diseaseIds) {
		this._diseaseIds = diseaseIds;
	}
	
	@JSONField(name="mentorId")
	public String getMentorId() {
		return _mentorId;
	}
	
	@JSONField(name="mentorId")
	public void setMentorId(String mentorId) {
		this._mentorId = mentorId;
	}
	
	/**
	 * Uses Arrays.toString for the two id arrays so their elements are printed, or "null" for an
	 * absent array, instead of an array identity. The entries run in a different order from the
	 * fields, with mentorId ahead of diseaseIds.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ActivationAccountRequest [master=").append(_master)
				.append(", skillTitleId=").append(_skillTitleId)
				.append(", academicTitleId=").append(_academicTitleId)
				.append(", executiveTitleId=").append(_executiveTitleId)
				.append(", domainIds=").append(Arrays.toString(_domainIds))
				.append(", mentorId=").append(_mentorId)
				.append(", diseaseIds=").append(Arrays.toString(_diseaseIds))
				.append(", hasHeadMultiMedia=").append(_hasHeadMultiMedia)
				.append(",").append(super.toString()).append("]");
		return builder.toString();
	}

}
