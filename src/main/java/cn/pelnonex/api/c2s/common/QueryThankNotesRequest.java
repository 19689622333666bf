/*
 * Asks for a run of thank-you notes for one doctor, posted to /yjy_common/queryThankNotes.
 * doctorId, since and max each bind from a query parameter and from a JSON key of the same name.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryThankNotes")
@AnnotationWrapper(POST.class)
public class QueryThankNotesRequest extends CommonRequest {

	private static final long serialVersionUID = 8441280236210881231L;
	@QueryParam("doctorId")
	private String _doctorId;
	/**
	 * since and max stay Strings, so no number parsing or range check happens here, and a missing
	 * value is null rather than zero.
	 */
	@QueryParam("since")
	private String _since;
	@QueryParam("max")
	private String _max;

	@JSONField(name = "since")
	public String getSince() {
		return _since;
	}

	@JSONField(name = "since")
	public void setSince(String since) {
		this._since = since;
	}

	@JSONField(name = "max")
	public String getMax() {
		return _max;
	}

	@JSONField(name = "max")
	public void setMax(String max) {
		this._max = max;
	}

	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	@JSONField(name = "doctorId")
	public void setDoctorId(String doctorId) {
		this._doctorId = doctorId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The log string lists doctorId, since and max in that order, then the base fields, and
		// each unset value shows as "null".
		builder.append("QueryThankNotesRequest [doctorId=").append(_doctorId)
				.append(", since=").append(_since).append(", max=").append(_max)
				.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
}
