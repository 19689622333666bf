/*
 * Returns one page of doctors for a disease query as an array of DoctorPatientRelevantBean under
 * key doctors, together with a flag under key hasMore, on top of the common response fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryDoctorsByDiseaseResponse extends CommonResponse {
	private static final long serialVersionUID = -7565736765672415768L;
	/**
	 * The array is stored and returned as the same reference, so callers share it with the
	 * response.
	 */
	private DoctorPatientRelevantBean[] _doctors;
	private boolean _hasMore;
	
	@JSONField( name = "hasMore")
	public boolean isHasMore() {
		
		return this._hasMore;
	}
	
	@JSONField( name = "hasMore")
	public void setHasMore( final boolean hasMore) {
		this._hasMore = hasMore;
	}
	
	@JSONField(name = "doctors")
	public DoctorPatientRelevantBean[] getDoctors() {
		return this._doctors;
	}
	
	@JSONField(name = "doctors")
	public void setDoctors( final DoctorPatientRelevantBean[] doctors) {
		this._doctors = doctors;
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryDoctorsByDiseaseResponse [")
			.append("doctors=") .append(Arrays.toString(this._doctors))
			.append( ", hasMore=").append( this._hasMore)
			.append(",").append(super.toString())
			.append("]");
		return builder.toString();
	}
	
}
