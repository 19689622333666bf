/*
 * Describes a POST to queryExperiences that pages through experiences for one doctor id using
 * since and max. Each field maps one to one onto a query parameter and a JSON key of the same name
 * through its accessor pair.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryExperiences")
@AnnotationWrapper(value = POST.class)
public class QueryExperiencesRequest extends CommonRequest {
	private static final long serialVersionUID = 8782484328232464085L;
	/**
	 * Declared first while its accessors come last; member order has no effect on binding, which
	 * follows the annotation names.
	 */
	@QueryParam("doctorId")
	private String _doctorId;
	@QueryParam("since")
	private String _since;
	@QueryParam("max")
	private String _max;
	
	@JSONField(name = "since")
	public String getSince() {
		return this._since;
	}
	
	@JSONField(name = "since")
	public void setSince( final String since) {
		this._since = since;
	}

	@JSONField(name = "max")
	public String getMax() {
		return this._max;
	}
	
	@JSONField(name = "max")
	public void setMax( final String max) {
		this._max = max;
	}
	
	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return this._doctorId;
	}
	
	@JSONField(name = "doctorId")
	public void setDoctorId(final String doctorId) {
		this._doctorId = doctorId;
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Output order is doctorId, since, max, then the parent text.
		builder.append("QueryExperiencesRequest [")
			.append("doctorId=").append(this._doctorId).append(", ")
			.append("since=").append(this._since).append(", ")
			.append("max=").append(this._max)
			.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
	
}
