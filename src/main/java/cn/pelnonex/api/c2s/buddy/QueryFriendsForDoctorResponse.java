/*
 * Returns a set of DoctorDoctorRelevantBean entries under the key doctorDoctorRelevants, with a
 * hasMore flag, for the friends-for-doctor query.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.c2s.doctor.bean.DoctorDoctorRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryFriendsForDoctorResponse extends CommonResponse {

	private static final long serialVersionUID = 5733376127119513348L;
	
	/**
	 * Holds the array reference passed to the setter. The getter returns it without copying, and
	 * it is null if never set.
	 */
	private DoctorDoctorRelevantBean[] _doctorDoctorRelevants;
	
	/**
	 * Reads false unless set.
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
		// Example: two entries and hasMore true print as "[a, b], _hasMore=true", where a and b
		// are each bean's own toString.
		builder.append("QueryFriendsForDoctorResponse [_doctorDoctorRelevants=")
				.append(Arrays.toString(_doctorDoctorRelevants)).append(", _hasMore=").append(_hasMore)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}

}
