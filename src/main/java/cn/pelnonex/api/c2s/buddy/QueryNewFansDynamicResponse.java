/*
 * Wraps one NewFansDynamicBean, serialized under the key newFansDynamic next to the CommonResponse
 * fields.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.c2s.buddy.bean.NewFansDynamicBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryNewFansDynamicResponse extends CommonResponse {

	private static final long serialVersionUID = -2598202363752134362L;
	
	/**
	 * Null until set, and a null value prints as null in toString. The getter returns the same
	 * object reference that was stored.
	 */
	private NewFansDynamicBean _newFansDynamic;

	@JSONField(name = "newFansDynamic")
	public NewFansDynamicBean getNewFansDynamic() {
		return _newFansDynamic;
	}

	@JSONField(name = "newFansDynamic")
	public void setNewFansDynamic(NewFansDynamicBean newFansDynamic) {
		this._newFansDynamic = newFansDynamic;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The nested bean contributes its own toString output between the brackets.
		builder.append("QueryNewFansDynamicResponse [_newFansDynamic=").append(_newFansDynamic)
				.append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
