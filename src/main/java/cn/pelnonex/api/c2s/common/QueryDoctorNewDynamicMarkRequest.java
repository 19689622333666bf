/*
 * Carries a doctor id to the queryDoctorNewDynamicMark endpoint as a POST request. The id is bound
 * from query parameter doctorId and mapped to JSON key doctorId by fastjson through the getter and
 * setter pair.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryDoctorNewDynamicMark")
@AnnotationWrapper(value = POST.class)
public class QueryDoctorNewDynamicMarkRequest extends CommonRequest {

	private static final long serialVersionUID = -7990304665835373946L;
	@QueryParam("doctorId")
	private String _doctorId;
	
	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return this._doctorId;
	}

	@JSONField(name = "doctorId")
	public void setDoctorId(final String doctorId) {
		this._doctorId = doctorId;
	}
	
	/* 一定要写上override 自带的toString()方法 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryDoctorNewDynamicMarkRequest [");
		// Appends the parent's own text after this class's field, so one log line shows both.
		builder.append("doctorId=").append(this._doctorId)
			.append(",").append(super.toString())
			.append("]");
		return builder.toString();
	}

}
