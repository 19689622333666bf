/*
 * Returns DoctorDoctorRelevantBean entries under doctorDoctorRelevants with a hasMore flag. It has
 * the same shape as QueryFriendsForDoctorResponse but serves the new-doctor-fans query.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.c2s.doctor.bean.DoctorDoctorRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryNewDoctorFansResponse extends CommonResponse {

	private static final long serialVersionUID = 8553578146922282815L;

	/**
	 * The getter hands back the very array the setter stored, so callers share it.
	 */
	private DoctorDoctorRelevantBean[] _doctorDoctorRelevants;
	
	/**
	 * A primitive; false by default.
	 */
	private boolean _hasMore;

	@JSONField(name = "doctorDoctorRelevants")
	public DoctorDoctorRelevantBean[] getDoctorDoctorRelevants() {
		return _doctorDoctorRelevants;
	}

	@JSONField(name = "doctorDoctorRelevants")
	public void setDoctorDoctorRelevants(DoctorDoctorRelevantBean[] doctorDoctorRelevants) {
		this._doctorDoctorRelevants = doctorDoctorRelevants;
	}

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Bean entries print via their toString; a null array prints as null.
		builder.append("QueryNewDoctorFansResponse [_doctorDoctorRelevants=")
				.append(Arrays.toString(_doctorDoctorRelevants)).append(", _hasMore=").append(_hasMore)
				.append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
