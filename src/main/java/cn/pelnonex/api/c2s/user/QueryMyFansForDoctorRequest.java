/*
 * Carries a doctorId string, bound by @QueryParam and exposed under the JSON key doctorId, on top
 * of the CommonRequest fields. It carries no @Path or method annotation of its own.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class QueryMyFansForDoctorRequest extends CommonRequest {

	private static final long serialVersionUID = 970455597810866074L;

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
		// Inherited fields follow doctorId inside the brackets.
		sb.append("QueryMyFansForDoctorRequest [doctorId=").append(_doctorId)
				.append(", ").append(super.toString()).append("]");
		return sb.toString();
	}
}
