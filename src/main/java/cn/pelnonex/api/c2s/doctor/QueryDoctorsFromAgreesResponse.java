/*
 * Response listing DoctorDoctorRelevantBean entries for the answer query under JSON key doctors,
 * plus a hasMore flag, next to the common response fields. The flag is a primitive boolean, so it
 * is false until set.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.DoctorDoctorRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryDoctorsFromAgreesResponse extends CommonResponse {

	private static final long serialVersionUID = -385363229177601344L;

	private DoctorDoctorRelevantBean[] _doctors;

	private boolean _hasMore;

	@JSONField(name = "doctors")
	public DoctorDoctorRelevantBean[] getDoctors() {
		return _doctors;
	}

	@JSONField(name = "doctors")
	public void setDoctors(DoctorDoctorRelevantBean[] _doctors) {
		this._doctors = _doctors;
	}

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean _hasMore) {
		this._hasMore = _hasMore;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints doctors through Arrays.toString, or null when unset, then hasMore and the
		// parent's text.
		builder.append("QueryDoctorsFromAgreesResponse [doctors=")
				.append(Arrays.toString(_doctors)).append(", hasMore=")
				.append(_hasMore).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
