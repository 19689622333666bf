/*
 * Response extending CommonResponse with a patch URL and a patch version, both strings that stay
 * null until set. @JSONField on each getter and setter pins the JSON keys patchUrl and
 * patchVersion for both serializing and parsing.
 */
package cn.pelnonex.api.c2s.update;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryPatchResponse extends CommonResponse{

	private static final long serialVersionUID = -8494828506207075939L;

	private String _patchUrl;

	private String _patchVersion;

	@JSONField(name = "patchUrl")
	public String getPatchUrl() {
		return _patchUrl;
	}

	@JSONField(name = "patchUrl")
	public void setPatchUrl(String patchUrl) {
		this._patchUrl = patchUrl;
	}

	@JSONField(name = "patchVersion")
	public String getPatchVersion() {
		return _patchVersion;
	}

	@JSONField(name = "patchVersion")
	public void setPatchVersion(String patchVersion) {
		this._patchVersion = patchVersion;
	}

}
