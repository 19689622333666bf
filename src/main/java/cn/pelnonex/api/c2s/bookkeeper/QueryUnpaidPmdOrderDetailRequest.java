/*
 * Defines a request bound to the path /order/queryUnpaidPmdOrderDetail and marked for POST through
 * AnnotationWrapper. It adds a single doctorId value to the fields inherited from CommonRequest.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/order/queryUnpaidPmdOrderDetail")
@AnnotationWrapper(POST.class)
public class QueryUnpaidPmdOrderDetailRequest extends CommonRequest {

	private static final long serialVersionUID = -3693916237785585439L;
	
	/**
	 * The JAX-RS query parameter name and the fastjson key on both accessors are all doctorId, so
	 * the query string and the JSON carry the same name.
	 */
	@QueryParam("doctorId")
	private String _doctorId;

	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	@JSONField(name = "doctorId")
	public void setDoctorId(String doctorId) {
		_doctorId = doctorId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryUnpaidPmdOrderDetailRequest [_doctorId=").append(_doctorId).append(", ").append(super.toString()).append("]");
		return builder.toString();
	}
	
}
