/*
 * POST request to /yjy_doctor/queryDynamicMyFans that adds only the paging pair since and max to
 * the common request fields. Each is a string tagged as a query parameter and as a fastjson
 * property of the same name.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryDynamicMyFans")
@AnnotationWrapper(POST.class)
public class QueryDynamicMyFansRequest extends CommonRequest {

	private static final long serialVersionUID = 970455597810866074L;

	/**
	 * Held as text, so any numeric meaning is left to whoever reads the request.
	 */
	@QueryParam(value = "since")
	private String _since;

	@QueryParam(value = "max")
	private String _max;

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
		// Example: since "40" and max "20" give QueryDynamicMyFansRequest [since=40,
		// max=20,<parent text>]. Unset values print as null.
		builder.append("QueryDynamicMyFansRequest [since=").append(_since)
				.append(", max=").append(_max).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
