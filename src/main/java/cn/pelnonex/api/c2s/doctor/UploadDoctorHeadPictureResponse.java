/*
 * Answers a head picture upload by adding a single url string, under the JSON key url, to the
 * CommonResponse fields; toString prints the url, or null when unset, followed by the superclass
 * text.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UploadDoctorHeadPictureResponse extends CommonResponse {
	private static final long serialVersionUID = 7826245440851499007L;

	@JSONField(name = "url")
	public String getUrl() {
		return this._url;
	}

	@JSONField(name = "url")
	public void setUrl(final String url) {
		this._url = url;
	}

	private String _url;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UploadDoctorHeadPictureResponse [url=")
				.append(this._url).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}
}
