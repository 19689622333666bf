/*
 * Returns two identifiers after the basic-means call, "id" and "doctorId", each a string read and
 * written through fastjson accessors, with CommonResponse's fields added in toString.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class AddBasicMeansResponse extends CommonResponse {

	private static final long serialVersionUID = -5488628213456450103L;
	/**
	 * The class does not link _id to _doctorId; either stays null if the JSON lacks that key.
	 */
	private String _id;
	private String _doctorId;

	@JSONField(name = "id")
	public String getId() {
		return _id;
	}

	@JSONField(name = "id")
	public void setId(final String id) {
		this._id = id;
	}

	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	@JSONField(name = "doctorId")
	public void setDoctorId(final String doctorId) {
		this._doctorId = doctorId;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("AddBasicMeansResponse [_id=").append(_id)
				.append(", _doctorId=").append(_doctorId).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
