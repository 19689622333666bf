/*
 * Returns doctors matched by name as a DoctorPatientRelevantBean array under key doctors,
 * alongside a flag under key hasMore, on top of the common response fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.DoctorPatientRelevantBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryDoctorsByDoctorNameResponse extends CommonResponse {
	private static final long serialVersionUID = 7259966039796923535L;
	/**
	 * The getter and setter hand over this array reference directly, without copying it.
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
		builder.append("QueryDoctorsByDoctorNameResponse [")
			.append("doctors=") .append(Arrays.toString(this._doctors))
			.append( ", hasMore=").append( this._hasMore)
			.append(",").append(super.toString())
			.append("]");
		return builder.toString();
	}
	
}
