/*
 * Request payload naming an examination type by id, a list of picture index strings and remarks,
 * each bound to its JSON key by fastjson annotations on getter and setter.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 用户检查请求对象
 */
public class UserExaminationRequestBean implements Serializable {

	private static final long serialVersionUID = 2246552239310052167L;
	private String _examinationTypeId;
	/**
	 * Stored and returned as the same array reference; no check for empty, null or duplicate
	 * entries is made here.
	 */
	private String[] _pictureIndexs;
	private String _remarks;

	@JSONField(name = "examinationTypeId")
	public String getExaminationTypeId() {
		return _examinationTypeId;
	}

	@JSONField(name = "examinationTypeId")
	public void setExaminationTypeId(String examinationTypeId) {
		this._examinationTypeId = examinationTypeId;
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
		// Arrays.toString renders a null array as the text null.
		return "UserExaminationRequestBean [_examinationTypeId=" + _examinationTypeId + ", _pictureIndexs=" + Arrays.toString(_pictureIndexs)
				+ ", _remarks=" + _remarks + "]";
	}

}
