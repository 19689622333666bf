/*
 * Holds a new experience entry: the doctor it concerns, two scores and the text, each readable
 * from a query parameter or from a JSON key of the same name. Unlike the other request classes in
 * this package, it carries no @Path or method annotation, so no route is attached in this class.
 * The scores stay strings, and no range or number check happens here.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class WriteExperienceRequest extends CommonRequest {

	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	@JSONField(name = "doctorId")
	public void setDoctorId(String doctorId) {
		this._doctorId = doctorId;
	}

	/**
	 * effectScore and attitudeScore are unparsed strings, so a value such as 4.5 or abc reaches
	 * the reader unchanged.
	 */
	@JSONField(name = "effectScore")
	public String getEffectScore() {
		return _effectScore;
	}

	@JSONField(name = "effectScore")
	public void setEffectScore(String effectScore) {
		this._effectScore = effectScore;
	}

	@JSONField(name = "attitudeScore")
	public String getAttitudeScore() {
		return _attitudeScore;
	}

	@JSONField(name = "attitudeScore")
	public void setAttitudeScore(String attitudeScore) {
		this._attitudeScore = attitudeScore;
	}

	@JSONField(name = "experienceContent")
	public String getExperienceContent() {
		return _experienceContent;
	}

	@JSONField(name = "experienceContent")
	public void setExperienceContent(String experienceContent) {
		this._experienceContent = experienceContent;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("WriteExperienceRequest [doctorId=");
		builder.append(_doctorId);
		builder.append(", effectScore=");
		builder.append(_effectScore);
		builder.append(", attitudeScore=");
		builder.append(_attitudeScore);
		builder.append(", experienceContent=");
		builder.append(_experienceContent);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	/**
	 * The fixed serialVersionUID keeps the serialized form stable across changes to this class.
	 */
	private static final long serialVersionUID = 2776096187759170378L;

	@QueryParam("doctorId")
	private String _doctorId;

	@QueryParam("effectScore")
	private String _effectScore;

	@QueryParam("attitudeScore")
	private String _attitudeScore;

	@QueryParam("experienceContent")
	private String _experienceContent;

}
