/*
 * Defines the request for the /yjy_common/queryNotice endpoint, marked through AnnotationWrapper
 * with the JAX-RS POST annotation. It names one notice by noticeId together with a doctorId. Each
 * string field is bound by @QueryParam to the query parameter of the same name and exposed through
 * @JSONField accessors under that same JSON key.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * @Description:获取指定的公告通知
 *
 */
@Path("/yjy_common/queryNotice")
@AnnotationWrapper(POST.class)
public class QueryNoticeRequest extends CommonRequest {

	/**
	 * Serialization version for this class; changing it breaks deserialization of earlier
	 * instances.
	 */
	private static final long serialVersionUID = 876875585272032921L;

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

	@JSONField(name = "noticeId")
	public String getNoticeId() {
		return _noticeId;
	}

	@JSONField(name = "noticeId")
	public void setNoticeId(String noticeId) {
		this._noticeId = noticeId;
	}

	/**
	 * Not validated here; null, empty or duplicate ids pass through unchanged.
	 */
	@QueryParam("noticeId")
	private String _noticeId;

	/**
	 * Gives doctorId then noticeId, e.g. "QueryNoticeRequest [doctorId=3, noticeId=9," then the
	 * CommonRequest text and "]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryNoticeRequest [doctorId=");
		builder.append(_doctorId);
		builder.append(", noticeId=");
		builder.append(_noticeId);
		builder.append(",");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	
}
