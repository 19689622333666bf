/*
 * Returns DoctorPatientRelevantBean entries under doctorPatientRelevants with a hasMore flag.
 * Unlike the doctor fan responses, the element type comes from the common bean package.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryNewUserFansResponse extends CommonResponse {

	private static final long serialVersionUID = 5733376127119513348L;
	
	/**
	 * Stored by reference and null until set; the getter returns that same array.
	 */
	private DoctorPatientRelevantBean[] _doctorPatientRelevants;
	
	/**
	 * A primitive flag, false unless set.
	 */
	private boolean _hasMore;

	@JSONField(name = "doctorPatientRelevants")
	public DoctorPatientRelevantBean[] getDoctorPatientRelevants() {
		return _doctorPatientRelevants;
	}

	@JSONField(name = "doctorPatientRelevants")
	public void setDoctorPatientRelevants(DoctorPatientRelevantBean[] doctorPatientRelevants) {
		this._doctorPatientRelevants = doctorPatientRelevants;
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
		// Example: one entry x and hasMore false give "[x], _hasMore=false" inside the brackets.
		builder.append("QueryNewUserFansResponse [_doctorPatientRelevants=")
				.append(Arrays.toString(_doctorPatientRelevants)).append(", _hasMore=").append(_hasMore)
				.append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
