/*
 * Response returning an array of JhzsbqlActivityBean records under the JSON key JhzsbqlsActivity,
 * alongside the code and message inherited from CommonResponse.
 */
package cn.pelnonex.api.c2s.activity.jhzsbql;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryDoctorIcecreamDetailsResponse extends CommonResponse {
	private static final long serialVersionUID = -1022812576547104416L;
	
	private JhzsbqlActivityBean[] _JhzsbqlsActivity;
	@JSONField(name="JhzsbqlsActivity")
	public JhzsbqlActivityBean[] getJhzsbqlsActivity() {
		return _JhzsbqlsActivity;
	}
	@JSONField(name="JhzsbqlsActivity")
	public void setJhzsbqlsActivity(JhzsbqlActivityBean[] JhzsbqlsActivity) {
		this._JhzsbqlsActivity = JhzsbqlsActivity;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Arrays.toString prints "null" for a missing array, and otherwise prints each record
		// through JhzsbqlActivityBean.toString, followed by the parent's output.
		builder.append("QueryDoctorIcecreamDetailsResponse [_JhzsbqlsActivity=")
				.append(Arrays.toString(_JhzsbqlsActivity)).append(", ").append(super.toString()).append("]");
		return builder.toString();
	}

	
}
