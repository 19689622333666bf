/*
 * Requests a page of a doctor's information records in a POST to /profile/queryDoctorInformations.
 * The max and since values bound that page, and doctorId names whose records are wanted. All three
 * arrive as strings from query parameters of the same names, so any parsing of numbers or times
 * has to happen wherever the request is handled.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/profile/queryDoctorInformations")
public class QueryDoctorInformationsRequest extends CommonRequest {
	private static final long serialVersionUID = 3423508604246840046L;
	/**
	 * 信息最大条数
	 */
	@QueryParam("max")
	private String _max;
	/**
	 * 截止到什么时间的信息
	 */
	@QueryParam("since")
	private String _since;
	/**
	 * 医生id
	 */
	@QueryParam("doctorId")
	private String _doctorId;

	/**
	 * Max stays a string, so an empty or non-numeric value is not rejected here.
	 */
	@JSONField(name = "max")
	public String getMax() {
		return this._max;
	}

	@JSONField(name = "max")
	public void setMax(final String max) {
		this._max = max;
	}

	/**
	 * Since is also kept as an unparsed string, and its format is not checked here.
	 */
	@JSONField(name = "since")
	public String getSince() {
		return this._since;
	}

	@JSONField(name = "since")
	public void setSince(final String since) {
		this._since = since;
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
		// Prints doctorId first, then max and since, and then the superclass text.
		builder.append("QueryDoctorInformationsRequest [_doctorId=");
		builder.append(this._doctorId);
		builder.append(", _max=");
		builder.append(this._max);
		builder.append(", _since=");
		builder.append(this._since);
		builder.append(", =");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
}
