/*
 * Describes a POST to queryDoctorsFormAgrees that pages through doctors for one answer id using
 * since and max. All three values are strings bound from query parameters and serialized by
 * fastjson under matching keys.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryDoctorsFormAgrees")
@AnnotationWrapper(value = POST.class)
public class QueryDoctorsFormAgreesRequest extends CommonRequest {

	private static final long serialVersionUID = 6192696354509179977L;
	@QueryParam("since")
	private String _since;
	/**
	 * Max stays a string, so a non-numeric value passes through this class untouched.
	 */
	@QueryParam("max")
	private String _max;
	/**
	 * The answer id sent with the page request; stored as given, without checks.
	 */
	@QueryParam("answerId")
	private String _answerId;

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
	
	@JSONField(name = "answerId")
	public String getAnswerId() {
		return this._answerId;
	}
	
	@JSONField(name = "answerId")
	public void setAnswerId( final String answerId) {
		this._answerId = answerId;
	}
	
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Prints since, max and answerId in that order, then the parent text.
		builder.append("QueryDoctorsFormAgreesRequest [")
			.append("since=").append(this._since).append(", ")
			.append("max=").append(this._max).append(", ")
			.append("answerId=").append(this._answerId)
			.append(",").append(super.toString()).append("]");
		return builder.toString();
	}

}
