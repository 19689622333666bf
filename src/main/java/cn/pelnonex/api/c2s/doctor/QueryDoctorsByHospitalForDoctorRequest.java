/*
 * POST request to /yjy_doctor/queryDoctorsByHospitalForDoctor that filters by a department id and
 * carries since and max paging values and a hasConsult flag. Each value is tagged as a query
 * parameter and as a fastjson property under the same name.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryDoctorsByHospitalForDoctor")
@AnnotationWrapper(POST.class)
public class QueryDoctorsByHospitalForDoctorRequest extends CommonRequest {

	private static final long serialVersionUID = -2829661153459836414L;

	@QueryParam(value = "departmentId")
	private String _departmentId;

	@QueryParam(value = "since")
	private String _since;

	@QueryParam(value = "max")
	private String _max;

	/**
	 * Defaults to false when never set, because it is a primitive boolean.
	 */
	@QueryParam(value = "hasConsult")
	private boolean _hasConsult;

	@JSONField(name = "hasConsult")
	public boolean isHasConsult() {
		return _hasConsult;
	}

	@JSONField(name = "hasConsult")
	public void setHasConsult(boolean _hasConsult) {
		this._hasConsult = _hasConsult;
	}

	@JSONField(name = "since")
	public String getSince() {
		return _since;
	}

	@JSONField(name = "since")
	public void setSince(String _since) {
		this._since = _since;
	}

	@JSONField(name = "max")
	public String getMax() {
		return _max;
	}

	@JSONField(name = "max")
	public void setMax(String _max) {
		this._max = _max;
	}

	@JSONField(name = "departmentId")
	public String getDepartmentId() {
		return _departmentId;
	}

	@JSONField(name = "departmentId")
	public void setDepartmentId(String _departmentId) {
		this._departmentId = _departmentId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Example: departmentId "5", since "0", max "10" and the flag unset give
		// queryDoctorsByHospitalForDoctor [departmentId=5, since=0, max=10,
		// hasConsult=false,<parent text>].
		builder.append("queryDoctorsByHospitalForDoctor [departmentId=")
				.append(_departmentId).append(", since=").append(_since)
				.append(", max=").append(_max).append(", hasConsult=")
				.append(_hasConsult).append(",").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
