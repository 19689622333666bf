/*
 * Body of an apply-abroad submission: a type id, an array of picture index strings and free-text
 * remarks, each mapped to a same-named JSON key, and Java-serializable.
 */
package cn.pelnonex.api.c2s.resource;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class ApplyAbroadRequestBean implements Serializable{

	private static final long serialVersionUID = 2246552239310052167L;
	private String _applyAbroadTypeId;
	/**
	 * Picture indexes are strings, not numbers, so their order and format are whatever the sender
	 * supplies; the array is null when the key is absent.
	 */
	private String[] _pictureIndexs;
	private String _remarks;
	
	@JSONField(name = "applyAbroadTypeId")
	public String getApplyAbroadTypeId() {
		return _applyAbroadTypeId;
	}
	
	@JSONField(name = "applyAbroadTypeId")
	public void setApplyAbroadTypeId(String applyAbroadTypeId) {
		this._applyAbroadTypeId = applyAbroadTypeId;
	}
	
	@JSONField(name = "pictureIndexs")
	public String[] getPictureIndexs() {
		return _pictureIndexs;
	}
	
	@JSONField(name = "pictureIndexs")
	public void setPictureIndexs(String[] pictureIndexs) {
		this._pictureIndexs = pictureIndexs;
	}
	
	@JSONField(name = "remarks")
	public String getRemarks() {
		return _remarks;
	}
	
	@JSONField(name = "remarks")
	public void setRemarks(String remarks) {
		this._remarks = remarks;
	}

	@Override
	public String toString() {
		// Arrays.toString shows each index, or "null" when no array was set.
		return "ApplyAbroadRequestBean [_applyAbroadTypeId="
				+ _applyAbroadTypeId + ", _pictureIndexs="
				+ Arrays.toString(_pictureIndexs) + ", _remarks=" + _remarks
				+ "]";
	}
	
	
}
