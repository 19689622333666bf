/*
 * Names the pair for a delete-my-doctor call: the questioner identifier and a doctor identifier
 * sent as "docId". Both are bound from query parameters and exposed under the same JSON keys.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class DelMyDoctorRequest extends CommonRequest {

	private static final long serialVersionUID = 4990202285085936779L;
	@QueryParam(value = "questionerId")
	private String _questionerId;
	/**
	 * The key here is "docId", not the "doctorId" that AddAttentionRequest uses, so a caller
	 * building both requests must use the right name for each.
	 */
	@QueryParam(value = "docId")
	private String _docId;

	@JSONField(name = "questionerId")
	public String getQuestionerId() {
		return _questionerId;
	}

	@JSONField(name = "questionerId")
	public void setQuestionerId(final String questionerId) {
		this._questionerId = questionerId;
	}

	@JSONField(name = "docId")
	public String getDocId() {
		return _docId;
	}

	@JSONField(name = "docId")
	public void setDocId(final String docId) {
		this._docId = docId;
	}

	/**
	 * Prints both identifiers, then CommonRequest's fields from super.toString().
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("DelMyDoctorRequest [_questionerId=")
				.append(_questionerId).append(", _docId=").append(_docId)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}

}
