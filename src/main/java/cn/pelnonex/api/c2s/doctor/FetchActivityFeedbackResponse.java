/*
 * Carries one vote number string back from the activity feedback call, alongside the
 * CommonResponse fields. fastjson reads and writes it under the JSON key voteNumber.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class FetchActivityFeedbackResponse extends CommonResponse {

	private static final long serialVersionUID = -3316982661389930740L;

	private String _voteNumber;

	@JSONField(name = "voteNumber")
	public String getVoteNumber() {
		return _voteNumber;
	}

	@JSONField(name = "voteNumber")
	public void setVoteNumber(String _voteNumber) {
		this._voteNumber = _voteNumber;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Example: voteNumber "12" gives FetchActivityFeedbackResponse [voteNumber=12, <parent
		// text>]. An unset value prints as null.
		builder.append("FetchActivityFeedbackResponse [voteNumber=")
				.append(_voteNumber).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
