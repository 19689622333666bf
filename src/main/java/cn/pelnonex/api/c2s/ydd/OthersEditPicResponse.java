/*
 * Returns "url" and "urlName" strings from JSON, field for field like EditLicencePicResponse.
 * toString lists both before CommonResponse's own output.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class OthersEditPicResponse extends CommonResponse{

	private static final long serialVersionUID = 5923742916199877145L;
	/**
	 * Holds whatever string the JSON supplies; if the key is missing, the field stays null.
	 */
	private String _url;
	private String _urlName;
	@JSONField(name = "url")
	public String getUrl() {
		return _url;
	}
	@JSONField(name = "url")
	public void setUrl(String url) {
		this._url = url;
	}
	@JSONField(name = "urlName")
	public String getUrlName() {
		return _urlName;
	}
	@JSONField(name = "urlName")
	public void setUrlName(String urlName) {
		this._urlName = urlName;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("OthersEditPicResponse [url=").append(_url)
				.append(", urlName=").append(_urlName).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}
	
}
