/*
 * Response holding an array of PlusTypeBean under JSON key plusTypes, besides the common response
 * fields.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.PlusTypeBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryDoctorStypeResponse extends CommonResponse {

	private static final long serialVersionUID = -1906952396009257962L;

	private PlusTypeBean[] _plusTypes;

	@JSONField(name = "plusTypes")
	public PlusTypeBean[] getPlusTypes() {
		// Hands out the stored array itself, so element changes made by the caller change this
		// response.
		return _plusTypes;
	}

	@JSONField(name = "plusTypes")
	public void setPlusTypes(PlusTypeBean[] _plusTypes) {
		this._plusTypes = _plusTypes;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchMetadataForDoctorResponse [_plusTypes=")
				.append(Arrays.toString(_plusTypes)).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
