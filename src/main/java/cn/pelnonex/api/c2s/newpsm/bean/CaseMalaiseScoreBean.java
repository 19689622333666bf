/*
 * Describes one score option for a symptom: an id, a display name and a description sent as JSON,
 * plus a symptom type id that stays out of JSON entirely.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CaseMalaiseScoreBean implements Serializable {
	private static final long serialVersionUID = -625659860072330667L;
	// 唯一ID
	private String _malaiseTypeId;
	// 唯一ID
	private String _scoreId;
	// 评分名称，15分，无痛等
	private String _scoreName;
	// 评分描述
	private String _scoreDescription;
	
	/**
	 * Both the getter and the setter are excluded from JSON, so malaiseTypeId is neither written
	 * nor read; it can only be set in code. It still appears in toString, and in Java
	 * serialization because the field is not transient.
	 */
	@JSONField (deserialize = false, serialize = false)
	public String getMalaiseTypeId() {
		return _malaiseTypeId;
	}
	@JSONField (deserialize = false, serialize = false)
	public void setMalaiseTypeId(String malaiseTypeId) {
		this._malaiseTypeId = malaiseTypeId;
	}
	@JSONField(name = "scoreId")
	public String getScoreId() {
		return _scoreId;
	}
	@JSONField(name = "scoreId")
	public void setScoreId(String scoreId) {
		this._scoreId = scoreId;
	}
	@JSONField(name = "scoreName")
	public String getScoreName() {
		return _scoreName;
	}
	@JSONField(name = "scoreName")
	public void setScoreName(String scoreName) {
		this._scoreName = scoreName;
	}
	@JSONField(name = "scoreDescription")
	public String getScoreDescription() {
		return _scoreDescription;
	}
	@JSONField(name = "scoreDescription")
	public void setScoreDescription(String scoreDescription) {
		this._scoreDescription = scoreDescription;
	}
	@Override
	public String toString() {
		return "CaseMalaiseScoreBean [_malaiseTypeId=" + _malaiseTypeId
				+ ", _scoreId=" + _scoreId + ", _scoreName=" + _scoreName
				+ ", _scoreDescription=" + _scoreDescription + "]";
	}
	
	
}
