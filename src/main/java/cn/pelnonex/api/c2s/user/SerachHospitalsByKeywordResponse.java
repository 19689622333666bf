/*
 * Returns one page of HospitalBean results and a hasMore flag in a CommonResponse. fastjson maps
 * them to hospitals and hasMore. The array is stored and returned as given, without a copy.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.HospitalBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class SerachHospitalsByKeywordResponse extends CommonResponse{

	private static final long serialVersionUID = 3381769661928801891L;

	@JSONField(name="hospitals")
	public HospitalBean[] getHospitals() {
		return _hospitals;
	}

	@JSONField(name="hospitals")
	public void setHospitals(HospitalBean[] hospitals) {
		this._hospitals = hospitals;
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
		builder.append("SerachHospitalsByKeywordResponse [hospitals=");
		// Arrays.toString prints each element, "[]" for an empty array and "null" when none was
		// set.
		builder.append(Arrays.toString(_hospitals));
		builder.append(", hasMore=");
		builder.append(_hasMore);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
	private HospitalBean[] _hospitals;
	
	/**
	 * Defaults to false, so a response whose flag is never set reports hasMore=false.
	 */
	private boolean _hasMore;
}
