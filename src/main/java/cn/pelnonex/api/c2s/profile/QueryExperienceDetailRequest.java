/*
 * Carries the id of one career experience record for a POST to /profile/queryExperienceDetail; the
 * id is bound from the experienceId query parameter and exposed under the JSON key experienceId.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/profile/queryExperienceDetail")
public class QueryExperienceDetailRequest extends CommonRequest {
	private static final long serialVersionUID = -2858056067566849317L;
	/**
	 * 经历id
	 */
	@QueryParam("experienceId")
	private String _experienceId;

	@JSONField(name = "experienceId")
	public String getExperienceId() {
		return this._experienceId;
	}

	@JSONField(name = "experienceId")
	public void setExperienceId(final String experienceId) {
		this._experienceId = experienceId;
	}

	@Override
	public String toString() {
		// A bare comma separates the id from the superclass text.
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryExperienceDetailRequest [experienceId=");
		builder.append(this._experienceId);
		builder.append(",");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
