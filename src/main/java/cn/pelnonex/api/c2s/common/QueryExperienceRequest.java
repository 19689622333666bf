/*
 * Describes a POST to queryExperience naming one experience by experienceId, which is bound from
 * the query parameter and JSON key of the same name.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryExperience")
@AnnotationWrapper(value = POST.class)
public class QueryExperienceRequest extends CommonRequest {
	private static final long serialVersionUID = 620472670850298154L;
	/**
	 * Stored exactly as received; no format check happens here.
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
		final StringBuilder builder = new StringBuilder();
		// The id may be null and then prints as null, followed by the parent class's text.
		builder.append("QueryExperienceRequest [")
			.append("experienceId=").append(this._experienceId)
			.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
}
