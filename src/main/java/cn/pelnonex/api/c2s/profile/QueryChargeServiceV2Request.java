/*
 * Carries the doctor id for a POST to /profile/queryChargeServiceV2; the id is bound from the
 * doctorId query parameter and exposed under the JSON key doctorId, just as in the first charge
 * query.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/profile/queryChargeServiceV2")
public class QueryChargeServiceV2Request extends CommonRequest {
	private static final long serialVersionUID = 7654697771824038335L;
	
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
		builder.append("QueryChargeServiceV2Request [_doctorId=");
		builder.append(this._doctorId);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
