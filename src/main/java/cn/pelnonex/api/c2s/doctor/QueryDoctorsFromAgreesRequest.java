/*
 * POST request to /yjy_doctor/queryDoctorsFromAgrees that names one answer by its answerId and
 * pages with since and max. All three are strings, tagged both as query parameters and as fastjson
 * properties.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryDoctorsFromAgrees")
@AnnotationWrapper(POST.class)
public class QueryDoctorsFromAgreesRequest extends CommonRequest {

	private static final long serialVersionUID = 6192696354509179977L;

	@QueryParam(value = "since")
	private String _since;

	@QueryParam(value = "max")
	private String _max;

	@QueryParam(value = "answerId")
	private String _answerId;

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

	@JSONField(name = "answerId")
	public String getAnswerId() {
		return _answerId;
	}

	@JSONField(name = "answerId")
	public void setAnswerId(String answerId) {
		this._answerId = answerId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Example: since "0", max "20", answerId "9" give QueryDoctorsFromAgreesRequest [since=0,
		// max=20, answerId=9,<parent text>]. Unset values print as null.
		builder.append("QueryDoctorsFromAgreesRequest [since=").append(_since)
				.append(", max=").append(_max).append(", answerId=")
				.append(_answerId).append(",").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
