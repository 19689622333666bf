/*
 * Describes a POST to queryDoctorsByDoctorName that looks up doctors by name with since and max
 * paging and a hasConsult flag. Each value is bound from the query parameter and JSON key of the
 * same name through its accessor pair.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryDoctorsByDoctorName")
@AnnotationWrapper(value = POST.class)
public class QueryDoctorsByDoctorNameRequest extends CommonRequest {
	private static final long serialVersionUID = -7745108620093569580L;
	@QueryParam("since")
	private String _since;
	@QueryParam("max")
	private String _max;
	@QueryParam("doctorName")
	private String _doctorName;
	/**
	 * Being a primitive boolean, this flag is false when no value is given and can never be null,
	 * unlike the string fields beside it.
	 */
	@QueryParam("hasConsult")
	private boolean _hasConsult;
	
	@JSONField(name = "hasConsult")
	public boolean isHasConsult() {
		return _hasConsult;
	}

	@JSONField(name = "hasConsult")
	public void setHasConsult(boolean hasConsult) {
		this._hasConsult = hasConsult;
	}

	@JSONField(name = "doctorName")
	public String getDoctorName() {
		return _doctorName;
	}

	@JSONField(name = "doctorName")
	public void setDoctorName(String doctorName) {
		this._doctorName = doctorName;
	}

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
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Unlike the string fields, hasConsult always prints as true or false, never as null.
		builder.append("QueryDoctorsByDoctorNameRequest [")
			.append("since=").append(this._since).append(", ")
			.append("max=").append(this._max).append(", ")
			.append("doctorName=").append(this._doctorName).append(", ")
			.append("hasConsult=").append(this._hasConsult)
			.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
	
}
