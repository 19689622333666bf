/*
 * Holds the reply to the attention-doctors query: an array of DoctorPatientRelevantBean items
 * under the key doctors, and a hasMore flag. Fastjson maps both through the names given in
 * @JSONField.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryMyAttentionDoctorsResponse extends CommonResponse {

	private static final long serialVersionUID = -5493061303759219178L;
	
	private DoctorPatientRelevantBean[] _doctors;
	
	/**
	 * Stays false until set, so a reply that never calls setHasMore sends hasMore as false.
	 */
	private boolean _hasMore;

	@JSONField(name="hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name="hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	/**
	 * Returns the stored array itself rather than a copy, so a caller's edits change this reply.
	 */
	@JSONField(name = "doctors")
	public DoctorPatientRelevantBean[] getDoctors() {
		return _doctors;
	}

	@JSONField(name = "doctors")
	public void setDoctors(DoctorPatientRelevantBean[] doctors) {
		_doctors = doctors;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryMyAttentionDoctorsResponse [doctors=");
		builder.append(Arrays.toString(_doctors));
		builder.append(", hasMore=");
		builder.append(_hasMore);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
}
