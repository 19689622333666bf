/*
 * Holds the reply listing fans as DoctorPatientRelevantBean entries under the JSON key fans, with
 * the CommonResponse fields. It has no hasMore flag.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryMyFansForDoctorResponse extends CommonResponse {

	private static final long serialVersionUID = 2043045202946004780L;

	/**
	 * Stored and returned by reference; the setter makes no copy.
	 */
	private DoctorPatientRelevantBean[] _fans;

	@JSONField(name = "fans")
	public DoctorPatientRelevantBean[] getFans() {
		return _fans;
	}

	@JSONField(name = "fans")
	public void setFans(DoctorPatientRelevantBean[] fans) {
		this._fans = fans;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("QueryMyFansForDoctorResponse [fans=")
				.append(Arrays.toString(_fans)).append(", ")
				.append(super.toString()).append("]");
		return sb.toString();
	}
}
