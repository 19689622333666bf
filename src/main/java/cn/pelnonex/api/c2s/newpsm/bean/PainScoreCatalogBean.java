/*
 * Groups pain-score options under one catalog. An id, a name, a description and an array of
 * PainScoreBean entries are mapped to JSON, while a single extra PainScoreBean is annotated so
 * that fastjson skips it in both directions.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import cn.pelnonex.api.c2s.psm.bean.PainScoreBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 疼痛评估分类目录对象
 */
public class PainScoreCatalogBean implements Serializable {

	/*
	 * @Fields serialVersionUID : 序列化
	 */
	private static final long serialVersionUID = 5641554464256960799L;
	/**
	 * The field and its JSON key are both spelled ctalogId, so payloads must use exactly that key
	 * to fill it.
	 */
	private String _ctalogId;
	private String _catalogName;
	private String _catalogDescription;
	private PainScoreBean[] _painScores;
	/**
	 * Skipped by fastjson, so it is null after parsing JSON and absent from output; it holds a
	 * value only once setPainScore is called in code.
	 */
	private PainScoreBean _painScore;// 无需序列化的内容

	@JSONField(serialize = false, deserialize = false)
	public PainScoreBean getPainScore() {
		return _painScore;
	}

	@JSONField(serialize = false, deserialize = false)
	public void setPainScore(PainScoreBean painScore) {
		this._painScore = painScore;
	}

	@JSONField(name = "ctalogId")
	public String getCtalogId() {
		return _ctalogId;
	}

	@JSONField(name = "ctalogId")
	public void setCtalogId(String ctalogId) {
		this._ctalogId = ctalogId;
	}

	@JSONField(name = "catalogName")
	public String getCatalogName() {
		return _catalogName;
	}

	@JSONField(name = "catalogName")
	public void setCatalogName(String catalogName) {
		this._catalogName = catalogName;
	}

	@JSONField(name = "catalogDescription")
	public String getCatalogDescription() {
		return _catalogDescription;
	}

	@JSONField(name = "catalogDescription")
	public void setCatalogDescription(String catalogDescription) {
		this._catalogDescription = catalogDescription;
	}

	@JSONField(name = "painScores")
	public PainScoreBean[] getPainScores() {
		return _painScores;
	}

	@JSONField(name = "painScores")
	public void setPainScores(PainScoreBean[] painScores) {
		this._painScores = painScores;
	}

	@Override
	public String toString() {
		// Arrays.toString prints null for a missing array, and otherwise prints each entry through
		// its own toString.
		return "PainScoreCatalogBean [_ctalogId=" + _ctalogId + ", _catalogName=" + _catalogName + ", _catalogDescription=" + _catalogDescription
				+ ", _painScores=" + Arrays.toString(_painScores) + ", _painScore=" + _painScore + "]";
	}

}
