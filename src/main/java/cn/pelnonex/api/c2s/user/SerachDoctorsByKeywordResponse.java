/*
 * Returns one page of DoctorPatientRelevantBean entries and a hasMore flag in a CommonResponse,
 * under the fastjson keys doctors and hasMore. The getter returns the stored array itself, so a
 * caller's changes to its elements show in this response.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class SerachDoctorsByKeywordResponse extends CommonResponse {

	private static final long serialVersionUID = -3221189324231598401L;

	@JSONField(name="doctors")
	public DoctorPatientRelevantBean[] getDoctors() {
		return _doctors;
	}

	@JSONField(name="doctors")
	public void setDoctors(DoctorPatientRelevantBean[] doctors) {
		this._doctors = doctors;
	}

	@JSONField(name="hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name="hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SerachDoctorsByKeywordResponse [doctors=");
		// Arrays.toString lists each element's own toString, or prints "null" if no array has been
		// set.
		builder.append(Arrays.toString(_doctors));
		builder.append(", hasMore=");
		builder.append(_hasMore);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	private DoctorPatientRelevantBean[] _doctors;
	
	/**
	 * Reads false until setHasMore(true) is called.
	 */
	private boolean _hasMore;
	
}
