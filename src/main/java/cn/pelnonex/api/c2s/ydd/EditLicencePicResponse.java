/*
 * Returns a picture location as "url" together with "urlName", both strings set from JSON.
 * toString prints them ahead of the shared CommonResponse fields. It has the same shape as
 * OthersEditPicResponse but is a separate type.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class EditLicencePicResponse extends CommonResponse {

	private static final long serialVersionUID = -4013793173204301024L;
	/**
	 * Stored as given; no URL parsing or validation is done here.
	 */
	private String _url;
	private String _urlName;

	@JSONField(name = "url")
	public String getUrl() {
		return _url;
	}

	@JSONField(name = "url")
	public void setUrl(final String url) {
		this._url = url;
	}

	@JSONField(name = "urlName")
	public String getUrlName() {
		return _urlName;
	}

	@JSONField(name = "urlName")
	public void setUrlName(final String urlName) {
		this._urlName = urlName;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("EditLicencePicResponse [url=").append(_url)
				.append(", urlName=").append(_urlName).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
