/*
 * Holds recommended doctors as DoctorPatientRelevantBean entries under doctors and a hasMore flag,
 * alongside the CommonResponse fields. It uses the same bean type as the my-doctors reply.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryRecommendDoctorsResponse extends CommonResponse {

	private static final long serialVersionUID = 3087161605902309511L;

	private DoctorPatientRelevantBean[] _doctors;

	/**
	 * False by default, so it reads false whenever the setter was never called.
	 */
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
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// A null doctors array prints as null.
		sb.append("QueryRecommendDoctorsResponse [doctors=")
				.append(Arrays.toString(_doctors)).append(", hasMore=")
				.append(_hasMore).append(", ").append(super.toString())
				.append("]");
		return sb.toString();
	}
}
