/*
 * Carries a single DoctorBuddyCountBean back to the client. The bean is mapped to and from the
 * JSON key doctorBuddyCount through the annotated getter and setter, alongside whatever fields
 * CommonResponse contributes.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.c2s.buddy.bean.DoctorBuddyCountBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryBuddyCountForDoctorResponse extends CommonResponse {

	private static final long serialVersionUID = -2666726209601693141L;

	/**
	 * Null until the setter runs; the getter returns the same object the setter stored.
	 */
	private DoctorBuddyCountBean _doctorBuddyCount;

	@JSONField(name = "doctorBuddyCount")
	public DoctorBuddyCountBean getDoctorBuddyCount() {
		return _doctorBuddyCount;
	}

	@JSONField(name = "doctorBuddyCount")
	public void setDoctorBuddyCount(DoctorBuddyCountBean doctorBuddyCount) {
		this._doctorBuddyCount = doctorBuddyCount;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints the bean through its own toString, or null when unset, then the parent's text
		// inside the brackets.
		builder.append("QueryBuddyCountForDoctorResponse [_doctorBuddyCount=").append(_doctorBuddyCount)
				.append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
