/*
 * Carries the title, text, image link and target link of a share payload. fastjson maps it to JSON
 * through paired getters and setters with matching key names, and it is also Serializable for Java
 * object streams.
 */
package cn.pelnonex.api.c2s.user.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ShareContentBean implements Serializable{

	/**
	 * Fixed stream version id. Changing it makes instances serialized earlier fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 2243863901032383447L;

	private String _title;
	private String _content;
	private String _imageUrl;
	private String _url;

	@JSONField(name = "title")
	public String getTitle() {
		return _title;
	}
	@JSONField(name = "title")
	public void setTitle(String title) {
		_title = title;
	}
	@JSONField(name = "content")
	public String getContent() {
		return _content;
	}
	@JSONField(name = "content")
	public void setContent(String content) {
		_content = content;
	}
	@JSONField(name = "imageUrl")
	public String getImageUrl() {
		return _imageUrl;
	}
	@JSONField(name = "imageUrl")
	public void setImageUrl(String imageUrl) {
		_imageUrl = imageUrl;
	}
	@JSONField(name = "url")
	public String getUrl() {
		return _url;
	}
	@JSONField(name = "url")
	public void setUrl(String url) {
		this._url = url;
	}

	@Override
	public String toString() {
		return "ShareContentBean [_title=" + _title + ", _content=" + _content + ", _imageUrl=" + _imageUrl + ", _url=" + _url
				+ "]";
	}

}
