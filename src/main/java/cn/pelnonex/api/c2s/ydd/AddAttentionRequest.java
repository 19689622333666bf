/*
 * Carries the inputs of an add-attention call: a doctor identifier, a questioner identifier, a
 * comment and a group. Each field is filled from the query parameter of the same name through
 * JAX-RS @QueryParam. The paired accessors expose each field to fastjson under that same key, so
 * the query form and the JSON form of the request use one set of names. Everything else comes from
 * CommonRequest.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class AddAttentionRequest extends CommonRequest {

	private static final long serialVersionUID = -537154587175990559L;
	@QueryParam(value = "doctorId")
	private String _doctorId;
	@QueryParam(value = "questionerId")
	private String _questionerId;
	@QueryParam(value = "comment")
	private String _comment;
	@QueryParam(value = "group")
	private String _group;

	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	@JSONField(name = "doctorId")
	public void setDoctorId(final String doctorId) {
		this._doctorId = doctorId;
	}

	@JSONField(name = "questionerId")
	public String getQuestionerId() {
		return _questionerId;
	}

	@JSONField(name = "questionerId")
	public void setQuestionerId(final String questionerId) {
		this._questionerId = questionerId;
	}

	@JSONField(name = "comment")
	public String getComment() {
		return _comment;
	}

	@JSONField(name = "comment")
	public void setComment(final String comment) {
		this._comment = comment;
	}

	@JSONField(name = "group")
	public String getGroup() {
		return _group;
	}

	@JSONField(name = "group")
	public void setGroup(final String group) {
		this._group = group;
	}

	/**
	 * A field that was never set prints as "null"; the superclass's fields follow through
	 * super.toString() before the closing bracket.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("AddAttentionRequest [_doctorId=").append(_doctorId)
				.append(", _questionerId=").append(_questionerId)
				.append(", _comment=").append(_comment).append(", _group=")
				.append(_group).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
