package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MultiMediaBean implements Serializable {

	private static final long serialVersionUID = -7459671235719589202L;

	/**
	 * Empty for a picture picked on the device and not uploaded yet. "add" marks the placeholder
	 * item that opens the picker.
	 */
	private String _multiMediaId;
	/**
	 * The content type, sent with the file when it is uploaded.
	 */
	private String _multiMediaType;
	/**
	 * The full picture: its address, or for a picture not uploaded yet the local file that is
	 * uploaded.
	 */
	private String _multiMediaUrl;
	/**
	 * The thumbnail shown in lists.
	 */
	private String _frontCoverUrl;

	@JSONField(name = "multiMediaId")
	public String getMultiMediaId() {
		return _multiMediaId;
	}

	@JSONField(name = "multiMediaId")
	public void setMultiMediaId(String multiMediaId) {
		this._multiMediaId = multiMediaId;
	}

	@JSONField(name = "multiMediaType")
	public String getMultiMediaType() {
		return _multiMediaType;
	}

	@JSONField(name = "multiMediaType")
	public void setMultiMediaType(String multiMediaType) {
		this._multiMediaType = multiMediaType;
	}

	@JSONField(name = "multiMediaUrl")
	public String getMultiMediaUrl() {
		return _multiMediaUrl;
	}

	@JSONField(name = "multiMediaUrl")
	public void setMultiMediaUrl(String multiMediaUrl) {
		this._multiMediaUrl = multiMediaUrl;
	}

	@JSONField(name = "frontCoverUrl")
	public String getFrontCoverUrl() {
		return _frontCoverUrl;
	}

	@JSONField(name = "frontCoverUrl")
	public void setFrontCoverUrl(String frontCoverUrl) {
		this._frontCoverUrl = frontCoverUrl;
	}

	@Override
	public String toString() {
		return "MultiMediaBean [_multiMediaId=" + _multiMediaId + ", _multiMediaType="
				+ _multiMediaType + ", _multiMediaUrl=" + _multiMediaUrl + ", _frontCoverUrl="
				+ _frontCoverUrl + "]";
	}

}
