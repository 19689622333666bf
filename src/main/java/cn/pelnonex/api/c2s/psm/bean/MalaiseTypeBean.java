/*
 * Describes one malaise type by id, name and description title, laid out like MalaiseLevelBean,
 * with fastjson keys taken from each accessor's JSONField. Being Serializable lets it travel
 * inside a serialized MalaiseInDiaryBean.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MalaiseTypeBean implements Serializable {

	/**
	 * Changing this breaks reading of type objects serialized earlier, including those inside
	 * serialized diary entries.
	 */
	private static final long serialVersionUID = -3209219363888911048L;

	private String _malaiseTypeId;

	private String _malaiseTypeName;

	/**
	 * Mapped to describeTitle, the same key MalaiseLevelBean and PainScoreBean use for their
	 * title.
	 */
	private String _describeTitle;

	@JSONField(name = "describeTitle")
	public String getDescribeTitle() {
		return this._describeTitle;
	}

	@JSONField(name = "describeTitle")
	public void setDescribeTitle(final String describeTitle) {
		this._describeTitle = describeTitle;
	}

	@JSONField(name = "malaiseTypeId")
	public String getMalaiseTypeId() {
		return this._malaiseTypeId;
	}

	@JSONField(name = "malaiseTypeId")
	public void setMalaiseTypeId(final String malaiseTypeId) {
		this._malaiseTypeId = malaiseTypeId;
	}

	@JSONField(name = "malaiseTypeName")
	public String getMalaiseTypeName() {
		return this._malaiseTypeName;
	}

	@JSONField(name = "malaiseTypeName")
	public void setMalaiseTypeName(final String malaiseTypeName) {
		this._malaiseTypeName = malaiseTypeName;
	}

	@Override
	public String toString() {
		return "MalaiseTypeBean [_malaiseTypeId=" + this._malaiseTypeId + ", _malaiseTypeName=" + this._malaiseTypeName
				+ ", _describeTitle=" + this._describeTitle + "]";
	}

}
