/*
 * Describes the POST to /yjy_doctor/updateOutpatients, whose body is one array of
 * DoctorOutpatientBean entries under the JSON key doctorOutpatients.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.DoctorOutpatientBean;
import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/updateOutpatients")
@AnnotationWrapper(POST.class)
public class UpdateOutpatientsRequest extends CommonRequest {
	private static final long serialVersionUID = -1960796438271859614L;

	// 门诊信息设置
	private DoctorOutpatientBean[] _doctorOutpatients;

	@JSONField(name = "doctorOutpatients")
	public DoctorOutpatientBean[] getDoctorOutpatients() {
		return _doctorOutpatients;
	}

	/**
	 * The array is stored and returned by reference, not copied, and may be null or empty, since
	 * nothing here checks either case. toString shows a null array as "null" through
	 * Arrays.toString.
	 */
	@JSONField(name = "doctorOutpatients")
	public void setDoctorOutpatients(DoctorOutpatientBean[] doctorOutpatients) {
		this._doctorOutpatients = doctorOutpatients;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UpdateOutpatientsRequest [doctorOutpatients=")
				.append(Arrays.toString(_doctorOutpatients)).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}
}
