/*
 * Carries a POST request for /yjy/queryReservationPlusView naming one doctor by doctorId, on top
 * of CommonRequest. doctorId is bound by @QueryParam and exposed under the same JSON key.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/queryReservationPlusView")
@AnnotationWrapper({ POST.class })
public class QueryReservationPlusViewRequest extends CommonRequest {

	private static final long serialVersionUID = 3112499117669058747L;

	// Null until set; held as a string, not parsed.
	@QueryParam("doctorId")
	private String _doctorId;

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
		final StringBuilder sb = new StringBuilder();
		// Inherited fields follow doctorId.
		sb.append("QueryReservationPlusViewRequest [doctorId=").append(_doctorId)
				.append(", ").append(super.toString()).append("]");
		return sb.toString();
	}

}
