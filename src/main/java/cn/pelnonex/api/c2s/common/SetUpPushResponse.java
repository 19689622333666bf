/*
 * Response that returns a push setting object under the JSON key "push", next to the inherited
 * CommonResponse fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.PushSetUpBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class SetUpPushResponse extends CommonResponse {

	private static final long serialVersionUID = 7134932784517097376L;
	/**
	 * Null until it is set, and toString prints it as "null" in that case.
	 */
	private PushSetUpBean _push;

	@JSONField(name = "push")
	public PushSetUpBean getPush() {
		return _push;
	}

	@JSONField(name = "push")
	public void setPush(PushSetUpBean push) {
		this._push = push;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SetUpPushResponse [push=").append(_push).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}
}
