/*
 * Describes one symptom type for a case: its id, name and description, flags for other and pain,
 * the full list of score options, the pain score catalogs and one chosen score. The score list and
 * the catalogs travel in JSON alongside the plain fields. The single chosen score is excluded in
 * both directions and lives only in memory and in toString.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class CaseMalaiseTypeBean implements Serializable {
	private static final long serialVersionUID = -3374333558999531330L;
	// 症状唯一ID
	private String _malaiseTypeId;
	// 症状名称，咳嗽，疼痛等
	private String _malaiseTypeName;
	// 症状描述
	private String _malaiseTypeDescription;
	/**
	 * Primitive flags default to false when their JSON key is absent.
	 */
	private boolean _isOther;
	// 症状对应的某一个分值
	private CaseMalaiseScoreBean _caseMalaiseScore;
	//疼痛
	private PainScoreCatalogBean[] _painScoreCatalogs;
	// 症状对应的某一类分值
	private CaseMalaiseScoreBean[] _caseMalaiseScores;
	/**
	 * Returns the stored array itself, not a copy.
	 */
	@JSONField(name = "painScoreCatalogs")
	public PainScoreCatalogBean[] getPainScoreCatalogs() {
		return _painScoreCatalogs;
	}
	@JSONField(name = "painScoreCatalogs")
	public void setPainScoreCatalogs(PainScoreCatalogBean[] painScoreCatalogs) {
		this._painScoreCatalogs = painScoreCatalogs;
	}
	// 指示是否为疼痛症状
	private boolean _isPain;
	/**
	 * Bean naming would turn isPain into the key pain; the explicit name keeps the JSON key as
	 * isPain, and the same holds for isOther.
	 */
	@JSONField(name = "isPain")
	public boolean isPain() {
		return _isPain;
	}
	@JSONField(name = "isPain")
	public void setPain(boolean isPain) {
		this._isPain = isPain;
	}
	/**
	 * Excluded from JSON in both directions, so a client never sees or sends this single score;
	 * only caseMalaiseScores is exchanged.
	 */
	@JSONField(deserialize = false, serialize = false)
	public CaseMalaiseScoreBean getCaseMalaiseScore() {
		return _caseMalaiseScore;
	}
	@JSONField(deserialize = false, serialize = false)
	public void setCaseMalaiseScore(CaseMalaiseScoreBean caseMalaiseScore) {
		this._caseMalaiseScore = caseMalaiseScore;
	}
	@JSONField(name = "caseMalaiseScores")
	public CaseMalaiseScoreBean[] getCaseMalaiseScores() {
		return _caseMalaiseScores;
	}
	@JSONField(name = "caseMalaiseScores")
	public void setCaseMalaiseScores(CaseMalaiseScoreBean[] caseMalaiseScores) {
		this._caseMalaiseScores = caseMalaiseScores;
	}
	@JSONField(name = "malaiseTypeId")
	public String getMalaiseTypeId() {
		return _malaiseTypeId;
	}
	@JSONField(name = "malaiseTypeId")
	public void setMalaiseTypeId(String malaiseTypeId) {
		this._malaiseTypeId = malaiseTypeId;
	}
	@JSONField(name = "malaiseTypeName")
	public String getMalaiseTypeName() {
		return _malaiseTypeName;
	}
	@JSONField(name = "malaiseTypeName")
	public void setMalaiseTypeName(String malaiseTypeName) {
		this._malaiseTypeName = malaiseTypeName;
	}
	@JSONField(name = "malaiseTypeDescription")
	public String getMalaiseTypeDescription() {
		return _malaiseTypeDescription;
	}
	@JSONField(name = "malaiseTypeDescription")
	public void setMalaiseTypeDescription(String malaiseTypeDescription) {
		this._malaiseTypeDescription = malaiseTypeDescription;
	}
	@JSONField(name = "isOther")
	public boolean isOther() {
		return _isOther;
	}
	@JSONField(name = "isOther")
	public void setOther(boolean isOther) {
		this._isOther = isOther;
	}
	@Override
	public String toString() {
		// The pain catalogs print under the label _painTypes rather than under their field name,
		// which matters when searching logs.
		return "CaseMalaiseTypeBean [_malaiseTypeId=" + _malaiseTypeId
				+ ", _malaiseTypeName=" + _malaiseTypeName
				+ ", _malaiseTypeDescription=" + _malaiseTypeDescription
				+ ", _isOther=" + _isOther + ", _caseMalaiseScore="
				+ _caseMalaiseScore + ", _caseMalaiseScores="
				+ Arrays.toString(_caseMalaiseScores) + ", _painTypes="
				+ Arrays.toString(_painScoreCatalogs) + ", _isPain=" + _isPain + "]";
	}
	
}
