/*
 * Holds the reply to the collect-present call: the CommonResponse content plus a count under the
 * JSON key canCollectPresentCount.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class CollectPresentResponse extends  CommonResponse{
	private static final long serialVersionUID = -6712073284973562658L;
	/**
	 * The count is a string, so callers must parse it before any arithmetic; it is null until set.
	 */
	private String _canCollectPresentCount;
	
	@JSONField(name="canCollectPresentCount")
	public String getCanCollectPresentCount() {
		return _canCollectPresentCount;
	}
	
	@JSONField(name="canCollectPresentCount")
	public void setCanCollectPresentCount(String canCollectPresentCount) {
		this._canCollectPresentCount = canCollectPresentCount;
	}
	@Override
	public String toString() {
		return "CollectPresentResponse [canCollectPresentCount="
				+ _canCollectPresentCount + ", " + super.toString() + "]";
	}
}
