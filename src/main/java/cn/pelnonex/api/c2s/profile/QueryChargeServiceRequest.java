/*
 * Carries the doctor id for a POST to /profile/queryChargeService; the id is bound from the
 * doctorId query parameter and exposed under the JSON key doctorId, next to the CommonRequest
 * fields.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/profile/queryChargeService")
public class QueryChargeServiceRequest extends CommonRequest {

	private static final long serialVersionUID = 4355494763157084234L;
	
	/**
	 * Stays null when the parameter is missing, since nothing here requires it.
	 */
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

	@Override
	public String toString() {
		// Prints the doctor id and then the superclass text.
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryChargeServiceRequest [_doctorId=");
		builder.append(this._doctorId);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
