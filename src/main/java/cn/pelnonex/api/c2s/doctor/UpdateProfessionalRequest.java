/*
 * Carries the body of a POST to /yjy_doctor/updateProfessional. It holds a doctor's hospital and
 * department ids, a good-at text, an introduction, microblog and website strings, and a multimedia
 * flag. Fastjson maps each JSON key into a private field through the @JSONField name on its getter
 * and setter pair. toString lists every field and then appends the inherited CommonRequest text.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/updateProfessional")
@AnnotationWrapper(POST.class)
public class UpdateProfessionalRequest extends CommonRequest {
	private static final long serialVersionUID = -1960796438271859614L;

	/**
	 * The accessor is named isHasMultiMedia, and the explicit name keeps the JSON key fixed at
	 * hasMultiMedia even if the accessor is renamed.
	 */
	@JSONField(name = "hasMultiMedia")
	public boolean isHasMultiMedia() {
		return this._hasMultiMedia;
	}

	@JSONField(name = "hasMultiMedia")
	public void setHasMultiMedia(final boolean hasMultiMedia) {
		this._hasMultiMedia = hasMultiMedia;
	}

	/**
	 * Hospital and department ids travel as Strings here, not numbers, so no numeric check happens
	 * when the request is parsed.
	 */
	@JSONField(name = "hospitalId")
	public String getHospitalId() {
		return this._hospitalId;
	}

	@JSONField(name = "hospitalId")
	public void setHospitalId(final String hospitalId) {
		this._hospitalId = hospitalId;
	}

	@JSONField(name = "departmentId")
	public String getDepartmentId() {
		return this._departmentId;
	}

	@JSONField(name = "departmentId")
	public void setDepartmentId(final String departmentId) {
		this._departmentId = departmentId;
	}

	@JSONField(name = "goodAt")
	public String getGoodAt() {
		return this._goodAt;
	}

	@JSONField(name = "goodAt")
	public void setGoodAt(final String goodAt) {
		this._goodAt = goodAt;
	}

	@JSONField(name = "introduction")
	public String getIntroduction() {
		return this._introduction;
	}

	@JSONField(name = "introduction")
	public void setIntroduction(final String introduction) {
		this._introduction = introduction;
	}

	@JSONField(name = "microblog")
	public String getMicroblog() {
		return this._microblog;
	}

	@JSONField(name = "microblog")
	public void setMicroblog(final String microblog) {
		this._microblog = microblog;
	}

	@JSONField(name = "website")
	public String getWebsite() {
		return this._website;
	}

	@JSONField(name = "website")
	public void setWebsite(final String website) {
		this._website = website;
	}

	/**
	 * This is a primitive boolean, so a request without hasMultiMedia reads as false rather than
	 * null.
	 */
	private boolean _hasMultiMedia;

	private String _hospitalId;

	private String _departmentId;

	private String _goodAt;

	private String _introduction;

	private String _microblog;

	private String _website;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Fields print in a different order from their declarations, with hasMultiMedia last, and
		// the superclass string sits inside the same brackets.
		builder.append("UpdateProfessionalRequest [hospitalId=").append(this._hospitalId)
				.append(", departmentId=").append(this._departmentId)
				.append(", goodAt=").append(this._goodAt)
				.append(", introduction=").append(this._introduction)
				.append(", microblog=").append(this._microblog)
				.append(", website=").append(this._website)
				.append(", hasMultiMedia=").append(this._hasMultiMedia)
				.append(",").append(super.toString()).append("]");

		return builder.toString();
	}
}
