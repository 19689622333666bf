/*
 * Returns the doctors of a hospital query as a DoctorPatientRelevantBean array under key doctors
 * plus a hasMore flag, both read and written by fastjson through the annotated accessors.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryDoctorsByHospitalResponse extends CommonResponse {
	private static final long serialVersionUID = 7259966039796923535L;
	/**
	 * Stored by reference; a null array stays null through getDoctors.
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
		// The text holds only this class's two fields and ends after hasMore.
		builder.append("QueryDoctorsByHospitalResponse [")
			.append("doctors=") .append(Arrays.toString(this._doctors))
			.append( ", hasMore=").append( this._hasMore)
			.append("]");
		return builder.toString();
	}
	
}
