/*
 * Response to the doctor-name search, pairing an array of DoctorDoctorRelevantBean under JSON key
 * doctors with a primitive hasMore flag. The flag defaults to false when the JSON omits it, and
 * the array stays null when doctors is missing.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.DoctorDoctorRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryDoctorsByDoctorNameForDoctorResponse extends CommonResponse {

	private static final long serialVersionUID = 7259966039796923535L;

	private DoctorDoctorRelevantBean[] _doctors;

	private boolean _hasMore;

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean _hasMore) {
		this._hasMore = _hasMore;
	}

	@JSONField(name = "doctors")
	public DoctorDoctorRelevantBean[] getDoctors() {
		// Returns the stored array itself rather than a copy, so callers share it with this
		// response.
		return _doctors;
	}

	@JSONField(name = "doctors")
	public void setDoctors(DoctorDoctorRelevantBean[] _doctors) {
		this._doctors = _doctors;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Example: two doctors and hasMore true print as doctors=[<first>, <second>],
		// hasMore=true, followed by the parent's text.
		builder.append("QueryDoctorsByDoctorNameForDoctorResponse [doctors=")
				.append(Arrays.toString(_doctors)).append(", hasMore=")
				.append(_hasMore).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
