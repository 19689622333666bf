/*
 * Pairs a share-type string with a boolean flag as a fastjson bean, the flag's accessors pinned to
 * the JSON key isCanRead so that the is prefix stays in the key.
 */
package cn.pelnonex.api.c2s.ydd.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PatientShareStatusBean {

	private String _shareType;

	private boolean _isCanRead;

	@JSONField(name = "shareType")
	public String getShareType() {
		return _shareType;
	}

	@JSONField(name = "shareType")
	public void setShareType(String shareType) {
		this._shareType = shareType;
	}

	@JSONField(name = "isCanRead")
	public boolean isCanRead() {
		return _isCanRead;
	}

	@JSONField(name = "isCanRead")
	public void setCanRead(boolean isCanRead) {
		this._isCanRead = isCanRead;
	}

}
