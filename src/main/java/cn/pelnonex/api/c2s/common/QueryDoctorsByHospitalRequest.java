/*
 * Describes a POST to queryDoctorsByHospital carrying a department id, since and max paging values
 * and a hasConsult flag. Fields are filled from query parameters and read or written by fastjson
 * through accessors that use the same key names.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryDoctorsByHospital")
@AnnotationWrapper(value = POST.class)
public class QueryDoctorsByHospitalRequest extends CommonRequest {
	private static final long serialVersionUID = -2829661153459836414L;
	/**
	 * The only filter in this request is the department id; there is no hospital id field.
	 */
	@QueryParam("departmentId")
	private String _departmentId;
	@QueryParam("since")
	private String _since;
	/**
	 * Page size is text; nothing here checks that it is numeric.
	 */
	@QueryParam("max")
	private String _max;
	/**
	 * A primitive, so it defaults to false and cannot carry an absent state.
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
	
	@JSONField(name = "departmentId")
	public String getDepartmentId() {
		return this._departmentId;
	}
	
	@JSONField(name = "departmentId")
	public void setDepartmentId( final String departmentId) {
		this._departmentId = departmentId;
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Fields print in declaration order, followed by the parent's text.
		builder.append("QueryDoctorsByHospitalRequest [")
			.append("departmentId=").append(this._departmentId).append(", ")
			.append("since=").append(this._since).append(", ")
			.append("max=").append(this._max).append(", ")
			.append("hasConsult=").append(this._hasConsult).append(",")
			.append(super.toString()).append("]");
		return builder.toString();
	}
	
}
