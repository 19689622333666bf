/*
 * Defines the request for the /yjy_common/queryPresents endpoint, marked through AnnotationWrapper
 * with the JAX-RS POST annotation. It asks for a doctor's presents, paged by since and max. The
 * three string fields are each bound by @QueryParam to the query parameter of the same name and
 * exposed through @JSONField accessors under the same JSON key. None of them is parsed or
 * validated here.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryPresents")
@AnnotationWrapper(POST.class)
public class QueryPresentsRequest extends CommonRequest {
	private static final long serialVersionUID = 8782484328232464085L;

	@JSONField(name = "since")
	public String getSince() {
		return _since;
	}

	@JSONField(name = "since")
	public void setSince(String since) {
		this._since = since;
	}

	@QueryParam("since")
	private String _since;

	@JSONField(name = "max")
	public String getMax() {
		return _max;
	}

	@JSONField(name = "max")
	public void setMax(String max) {
		this._max = max;
	}

	/**
	 * A page size held as text; "abc" is kept as readily as "20".
	 */
	@QueryParam("max")
	private String _max;

	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	@JSONField(name = "doctorId")
	public void setDoctorId(String doctorId) {
		this._doctorId = doctorId;
	}

	/**
	 * Declared last, but printed first in toString.
	 */
	@QueryParam("doctorId")
	private String _doctorId;

	/**
	 * Lists doctorId before since and max, unlike the declaration order, e.g.
	 * "QueryPresentsRequest [doctorId=8, since=null, max=10," then the parent text and "]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryPresentsRequest [doctorId=");
		builder.append(_doctorId);
		builder.append(", since=");
		builder.append(_since);
		builder.append(", max=");
		builder.append(_max);
		builder.append(",");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
