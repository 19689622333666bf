/*
 * Holds the reply as DoctorOutpatientBean entries under the JSON key outpatients, alongside the
 * CommonResponse fields, with no paging flag.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.DoctorOutpatientBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryReservationPlusViewResponse extends CommonResponse {

	private static final long serialVersionUID = 3212557058173505980L;
	
	/**
	 * The setter keeps the given array itself, so later edits to it show through getOutpatients.
	 */
	private DoctorOutpatientBean[] _outpatients;

	@JSONField(name = "outpatients")
	public DoctorOutpatientBean[] getOutpatients() {
		return _outpatients;
	}

	@JSONField(name = "outpatients")
	public void setOutpatients(DoctorOutpatientBean[] outpatients) {
		this._outpatients = outpatients;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// Arrays.toString prints null when unset.
		sb.append("QueryReservationPlusViewResponse [outpatients=")
				.append(Arrays.toString(_outpatients)).append(", ")
				.append(super.toString()).append("]");
		return sb.toString();
	}
}
