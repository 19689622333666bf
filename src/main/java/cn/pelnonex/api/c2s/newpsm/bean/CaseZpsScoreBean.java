/*
 * Holds one pain-assessment entry as four strings (id, name, color, description), each read and
 * written by fastjson under the key named on its accessors. MedicalCaseBean embeds it under the
 * zpsScore key.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 疼痛评估对象
 */
public class CaseZpsScoreBean implements Serializable {

	/*
	 * @Fields serialVersionUID : 序列化
	 */
	private static final long serialVersionUID = 640386373818361449L;
	
	
	private String _zpsScoreId;
	private String _zpsScoreName;
	/**
	 * Kept as a plain string; nothing in this class checks or parses its format, so any text, null
	 * included, passes through unchanged.
	 */
	private String _zpsScoreColor;
	private String _zpsScoreDescription;

	@JSONField(name = "zpsScoreId")
	public String getZpsScoreId() {
		return _zpsScoreId;
	}

	@JSONField(name = "zpsScoreId")
	public void setZpsScoreId(String zpsScoreId) {
		this._zpsScoreId = zpsScoreId;
	}

	@JSONField(name = "zpsScoreName")
	public String getZpsScoreName() {
		return _zpsScoreName;
	}

	@JSONField(name = "zpsScoreName")
	public void setZpsScoreName(String zpsScoreName) {
		this._zpsScoreName = zpsScoreName;
	}

	@JSONField(name = "zpsScoreColor")
	public String getZpsScoreColor() {
		return _zpsScoreColor;
	}

	@JSONField(name = "zpsScoreColor")
	public void setZpsScoreColor(String zpsScoreColor) {
		this._zpsScoreColor = zpsScoreColor;
	}

	@JSONField(name = "zpsScoreDescription")
	public String getZpsScoreDescription() {
		return _zpsScoreDescription;
	}

	@JSONField(name = "zpsScoreDescription")
	public void setZpsScoreDescription(String zpsScoreDescription) {
		this._zpsScoreDescription = zpsScoreDescription;
	}

	@Override
	public String toString() {
		// Every field is concatenated directly, so a null field prints as the text null rather
		// than throwing.
		return "CaseZpsScoreBean [_zpsScoreId=" + _zpsScoreId + ", _zpsScoreName=" + _zpsScoreName + ", _zpsScoreColor=" + _zpsScoreColor
				+ ", _zpsScoreDescription=" + _zpsScoreDescription + "]";
	}

}
