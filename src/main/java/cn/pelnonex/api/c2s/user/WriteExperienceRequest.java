/*
 * Carries a patient experience entry for a doctor: the doctor id, two scores and free text, all
 * nullable strings. The doctor id and both scores are declared as query parameters of the POST
 * endpoint named by @Path, and every field has a JSON key of the same name. toString prints all
 * four values followed by the base class text.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/writeExperience")
@AnnotationWrapper(POST.class)
public class WriteExperienceRequest extends CommonRequest {

	private static final long serialVersionUID = -4776489275776515306L;
	
	@QueryParam("doctorId")
	private String _doctorId;
	
	/**
	 * Scores are strings; nothing here converts them to numbers or checks their range, so any text
	 * passes through.
	 */
	@QueryParam("effectScore")
	private String _effectScore;
	
	@QueryParam("attitudeScore")
	private String _attitudeScore;
	
	private String _experienceContent;
	
	@JSONField(name="doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	@JSONField(name="doctorId")
	public void setDoctorId(String doctorId) {
		this._doctorId = doctorId;
	}
	
	@JSONField(name="effectScore")
	public String getEffectScore() {
		return _effectScore;
	}
	
	@JSONField(name="effectScore")
	public void setEffectScore(String effectScore) {
		this._effectScore = effectScore;
	}
	
	
	@JSONField(name="attitudeScore")
	public String getAttitudeScore() {
		return _attitudeScore;
	}

	@JSONField(name="attitudeScore")
	public void setAttitudeScore(String attitudeScore) {
		this._attitudeScore = attitudeScore;
	}

	@JSONField(name="experienceContent")
	public String getExperienceContent() {
		return _experienceContent;
	}

	@JSONField(name="experienceContent")
	public void setExperienceContent(String experienceContent) {
		this._experienceContent = experienceContent;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The experience text is printed in full, so long entries make long log lines.
		builder.append("WriteExperienceRequest [doctorId=")
			.append(_doctorId)
		    .append(", effectScore=")
		    .append(_effectScore)
		    .append(", attitudeScore=")
		    .append(_attitudeScore)
		    .append(", experienceContent=")
		    .append(_experienceContent)
		    .append(", ")
		    .append(super.toString())
			.append("]");
		return builder.toString();
	}

	
}
