/*
 * Response to the by-disease doctor query: an array of DoctorDoctorRelevantBean under JSON key
 * doctors and a boolean under hasMore, both next to the common response fields. The boolean is
 * primitive, so when the JSON lacks hasMore it stays false.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.doctor.bean.DoctorDoctorRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryDoctorsByDiseaseForDoctorResponse extends CommonResponse {

	private static final long serialVersionUID = -7565736765672415768L;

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
		return _doctors;
	}

	@JSONField(name = "doctors")
	public void setDoctors(DoctorDoctorRelevantBean[] _doctors) {
		this._doctors = _doctors;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The array is printed element by element through Arrays.toString, or as null when unset.
		builder.append("QueryDoctorsByDiseaseForDoctorResponse [doctors=")
				.append(Arrays.toString(_doctors)).append(", hasMore=")
				.append(_hasMore).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
