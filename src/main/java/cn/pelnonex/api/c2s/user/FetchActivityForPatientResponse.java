/*
 * Reply with the details of one activity: a single PelnonexActivityDetailBean under the JSON key
 * "activity", plus the common response data.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.PelnonexActivityDetailBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class FetchActivityForPatientResponse extends CommonResponse {

	private static final long serialVersionUID = -3316982661389930740L;
	
	/**
	 * Null until it is set or parsed, in which case toString prints "null" in its place.
	 */
	private PelnonexActivityDetailBean _activity;

	@JSONField(name="activity")
	public PelnonexActivityDetailBean getActivity() {
		return _activity;
	}
	
	@JSONField(name="activity")
	public void setActivity(PelnonexActivityDetailBean activity) {
		this._activity = activity;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchActivityForPatientResponse [activity=")
				.append(_activity).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}
	
	
}
