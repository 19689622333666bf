/*
 * Response extending CommonResponse with a bundle URL and a bundle version, both strings that stay
 * null until set. @JSONField on each getter and setter pins the JSON keys bundleUrl and
 * bundleVersion for both serializing and parsing.
 */
package cn.pelnonex.api.c2s.update;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryBundleResponse extends CommonResponse{

	private static final long serialVersionUID = 6284379148474930322L;
	
	private String _bundleUrl;
	
	private String _bundleVersion;

	@JSONField(name = "bundleUrl")
	public String getBundleUrl() {
		return _bundleUrl;
	}

	@JSONField(name = "bundleUrl")
	public void setBundleUrl(String bundleUrl) {
		this._bundleUrl = bundleUrl;
	}

	@JSONField(name = "bundleVersion")
	public String getBundleVersion() {
		return _bundleVersion;
	}

	@JSONField(name = "bundleVersion")
	public void setBundleVersion(String bundleVersion) {
		this._bundleVersion = bundleVersion;
	}
	
}
