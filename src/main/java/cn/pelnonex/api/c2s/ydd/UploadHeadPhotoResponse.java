/*
 * Returns the uploaded head photo's location under the "url" JSON key; toString prints it ahead of
 * CommonResponse's fields.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UploadHeadPhotoResponse extends CommonResponse {

	private static final long serialVersionUID = 7826245440851499007L;
	private String _url;

	@JSONField(name = "url")
	public String getUrl() {
		return _url;
	}

	@JSONField(name = "url")
	public void setUrl(final String url) {
		this._url = url;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UploadHeadPhotoResponse [url=").append(_url)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}

}
