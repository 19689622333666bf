/*
 * POST request to /yjy_doctor/queryDoctorsByDoctorNameForDoctor that searches by a doctor name
 * string and also carries since and max paging values and a hasConsult flag. Each value is tagged
 * as a query parameter and as a fastjson property under the same name.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryDoctorsByDoctorNameForDoctor")
@AnnotationWrapper(POST.class)
public class QueryDoctorsByDoctorNameForDoctorRequest extends CommonRequest {

	private static final long serialVersionUID = -7745108620093569580L;

	@QueryParam(value = "since")
	private String _since;

	@QueryParam(value = "max")
	private String _max;

	@QueryParam(value = "doctorName")
	private String _doctorName;

	/**
	 * This is a primitive boolean, so it is never absent: an unset flag is read and printed as
	 * false, never as null.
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

	@JSONField(name = "doctorName")
	public String getDoctorName() {
		return _doctorName;
	}

	@JSONField(name = "doctorName")
	public void setDoctorName(String _doctorName) {
		this._doctorName = _doctorName;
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

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Example: doctorName "Zhang", since "0", max "10" and the flag unset give ...[since=0,
		// max=10, doctorName=Zhang, hasConsult=false,<parent text>].
		builder.append("QueryDoctorsByDoctorNameForDoctorRequest [since=")
				.append(_since).append(", max=").append(_max)
				.append(", doctorName=").append(_doctorName)
				.append(", hasConsult=").append(_hasConsult).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
