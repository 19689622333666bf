/*
 * Describes one pain score option with an id, display name and description title that fastjson
 * maps under the keys on each accessor. The ctalogId value is kept only on the Java side: its
 * accessors are excluded from JSON in both directions, so parsed objects have it null until code
 * sets it. The class is Serializable with a fixed serialVersionUID.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PainScoreBean implements Serializable {

	private static final long serialVersionUID = 4048790349456519362L;

	private String _ctalogId;

	private String _painScoreId;

	private String _painScoreName;

	private String _describeTitle;

	@JSONField(deserialize = false, serialize = false)
	public String getCtalogId() {
		return this._ctalogId;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setCtalogId(final String ctalogId) {
		this._ctalogId = ctalogId;
	}

	@JSONField(name = "describeTitle")
	public String getDescribeTitle() {
		return this._describeTitle;
	}

	@JSONField(name = "describeTitle")
	public void setDescribeTitle(final String describeTitle) {
		this._describeTitle = describeTitle;
	}

	@JSONField(name = "painScoreId")
	public String getPainScoreId() {
		return this._painScoreId;
	}

	@JSONField(name = "painScoreId")
	public void setPainScoreId(final String painScoreId) {
		this._painScoreId = painScoreId;
	}

	@JSONField(name = "painScoreName")
	public String getPainScoreName() {
		return this._painScoreName;
	}

	@JSONField(name = "painScoreName")
	public void setPainScoreName(final String painScoreName) {
		this._painScoreName = painScoreName;
	}

	/**
	 * Prints ctalogId alongside the JSON fields, so logs also show the Java-only value.
	 */
	@Override
	public String toString() {
		return "PainScoreBean [_ctalogId=" + this._ctalogId + ", _painScoreId=" + this._painScoreId
				+ ", _painScoreName=" + this._painScoreName + ", _describeTitle=" + this._describeTitle + "]";
	}

}
