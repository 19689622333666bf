/*
 * Response holding one DoctorInformationDegreeBean under JSON key doctorInformationDegree, next to
 * the common response fields. The bean is read from and written to the JSON through the paired
 * annotated getter and setter.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.DoctorInformationDegreeBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryDoctorInformationDegreeResponse extends CommonResponse {

	private static final long serialVersionUID = 3795356128184097606L;

	private DoctorInformationDegreeBean _doctorInformationDegree;

	@JSONField(name = "doctorInformationDegree")
	public DoctorInformationDegreeBean getDoctorInformationDegree() {
		return _doctorInformationDegree;
	}

	@JSONField(name = "doctorInformationDegree")
	public void setDoctorInformationDegree(
			DoctorInformationDegreeBean _doctorInformationDegree) {
		this._doctorInformationDegree = _doctorInformationDegree;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// The nested bean prints through its own toString, or as null when unset.
		builder.append("QueryDoctorInformationDegreeResponse [doctorInformationDegree=")
				.append(_doctorInformationDegree).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
