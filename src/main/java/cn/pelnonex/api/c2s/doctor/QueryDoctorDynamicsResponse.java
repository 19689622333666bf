/*
 * Response holding one DoctorDynamicsBean under JSON key doctorDynamics, next to the common
 * response fields. The getter and setter share the @JSONField name, so reading and writing use the
 * same key.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.DoctorDynamicsBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryDoctorDynamicsResponse extends CommonResponse {

	private static final long serialVersionUID = 3795356128184097606L;

	private DoctorDynamicsBean _doctorDynamics;

	@JSONField(name = "doctorDynamics")
	public DoctorDynamicsBean getDoctorDynamics() {
		return _doctorDynamics;
	}

	@JSONField(name = "doctorDynamics")
	public void setDoctorDynamics(DoctorDynamicsBean _doctorDynamics) {
		this._doctorDynamics = _doctorDynamics;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Example: with no bean set this prints QueryDoctorDynamicsResponse [doctorDynamics=null,
		// <parent text>].
		builder.append("QueryDoctorDynamicsResponse [doctorDynamics=")
				.append(_doctorDynamics).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
