/*
 * Carries the reply to the agrees query: a DoctorPatientRelevantBean array under key doctors and a
 * hasMore flag, alongside the inherited common response content.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryDoctorsFormAgreesResponse extends CommonResponse {

	private static final long serialVersionUID = -385363229177601344L;
	/**
	 * Set and returned as one shared reference; the response does not copy it.
	 */
	private DoctorPatientRelevantBean[] _doctors;
	private boolean _hasMore;
	
	@JSONField(name = "doctors")
	public DoctorPatientRelevantBean[] getDoctors() {
		return _doctors;
	}

	@JSONField(name = "doctors")
	public void setDoctors(DoctorPatientRelevantBean[] doctors) {
		this._doctors = doctors;
	}
	
	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return this._hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Arrays.toString turns a null array into null and an empty one into [].
		builder.append("QueryDoctorsFormAgreesResponse [doctors=")
			.append(Arrays.toString(this._doctors))
			.append(", hasMore=").append(this._hasMore)
			.append(",").append(super.toString())
			.append("]");
		return builder.toString();
	}
}
