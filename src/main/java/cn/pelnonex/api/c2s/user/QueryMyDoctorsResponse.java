/*
 * Holds the reply to the my-doctors query: an array of DoctorPatientRelevantBean under the JSON
 * key doctors plus a hasMore flag, alongside the CommonResponse fields.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryMyDoctorsResponse extends CommonResponse {

	private static final long serialVersionUID = -8613478174375183460L;

	/**
	 * The setter stores the caller's array reference and the getter hands it back, so changes to
	 * that array show up in this response.
	 */
	private DoctorPatientRelevantBean[] _doctors;
	
	private boolean _hasMore;
	
	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	@JSONField(name = "doctors")
	public DoctorPatientRelevantBean[] getDoctors() {
		return _doctors;
	}

	@JSONField(name = "doctors")
	public void setDoctors(DoctorPatientRelevantBean[] doctors) {
		this._doctors = doctors;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// Arrays.toString prints each bean's own toString, or null when no array was set.
		sb.append("QueryMyDoctorsResponse [doctors=").append(
				Arrays.toString(_doctors)).append(", hasMore=").append(_hasMore)
				.append(", ").append(super.toString()).append("]");
		return sb.toString();
	}
}
