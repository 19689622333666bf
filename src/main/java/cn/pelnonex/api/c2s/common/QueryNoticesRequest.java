/*
 * Defines the request for the /yjy_common/queryNotices endpoint, marked through AnnotationWrapper
 * with the JAX-RS POST annotation. It asks for a doctor's notice list, paged by since and max. All
 * three values are strings, bound by @QueryParam to query parameters of the same names and by
 * @JSONField accessors to the same JSON keys. This class neither converts nor range-checks them.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * @Description:获取公告通知列表
 *
 */
@Path("/yjy_common/queryNotices")
@AnnotationWrapper(POST.class)
public class QueryNoticesRequest extends CommonRequest {

	private static final long serialVersionUID = -945578636693863978L;

	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	@JSONField(name = "doctorId")
	public void setDoctorId(String doctorId) {
		this._doctorId = doctorId;
	}

	@QueryParam("doctorId")
	private String _doctorId;

	@JSONField(name = "since")
	public String getSince() {
		return _since;
	}

	@JSONField(name = "since")
	public void setSince(String since) {
		this._since = since;
	}

	/**
	 * A string cursor taken as given; no format is enforced, so any text, empty string or null is
	 * kept.
	 */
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
	 * Stored as text; a value such as "0" or "-1" is accepted here without checking.
	 */
	@QueryParam("max")
	private String _max;

	/**
	 * Prints the fields in declaration order, e.g. "QueryNoticesRequest [doctorId=1, since=null,
	 * max=10," then the parent text and "]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryNoticesRequest [doctorId=");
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
