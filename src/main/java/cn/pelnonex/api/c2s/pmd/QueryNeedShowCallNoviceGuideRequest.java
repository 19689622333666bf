/*
 * Carries a doctor id for a POST to /pmd/queryNeedShowCallNoviceGuide; the id is bound from the
 * doctorId query parameter and is read and written under the JSON key doctorId by its getter and
 * setter, while the remaining request fields come from CommonRequest.
 */
package cn.pelnonex.api.c2s.pmd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/pmd/queryNeedShowCallNoviceGuide")
public class QueryNeedShowCallNoviceGuideRequest extends CommonRequest {
	private static final long serialVersionUID = -2470960822644845215L;
	
	/**
	 * Stays null when the doctorId parameter is absent, and toString then prints null.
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
		// Prints this class's own field first and the superclass text after it, so log lines also
		// show the shared request fields.
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryNeedShowCallNoviceGuideRequest [_doctorId=");
		builder.append(this._doctorId);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
}
