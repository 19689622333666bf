/*
 * Describes one malaise level with an id, display name and description title, mapped by fastjson
 * under the keys on each accessor and nested inside MalaiseInDiaryBean. It matches MalaiseTypeBean
 * field for field, differing only in the id and name keys, and is Serializable so a containing
 * MalaiseInDiaryBean can be written whole.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MalaiseLevelBean implements Serializable {
	/**
	 * Changing this breaks reading of level objects serialized earlier, including those held
	 * inside serialized diary entries.
	 */
	private static final long serialVersionUID = 6990039332067897076L;

	private String _malaiseLevelId;

	private String _malaiseLevelName;

	private String _describeTitle;

	@JSONField(name = "describeTitle")
	public String getDescribeTitle() {
		return this._describeTitle;
	}

	@JSONField(name = "describeTitle")
	public void setDescribeTitle(final String describeTitle) {
		this._describeTitle = describeTitle;
	}

	@JSONField(name = "malaiseLevelId")
	public String getMalaiseLevelId() {
		return this._malaiseLevelId;
	}

	@JSONField(name = "malaiseLevelId")
	public void setMalaiseLevelId(final String malaiseLevelId) {
		this._malaiseLevelId = malaiseLevelId;
	}

	@JSONField(name = "malaiseLevelName")
	public String getMalaiseLevelName() {
		return this._malaiseLevelName;
	}

	@JSONField(name = "malaiseLevelName")
	public void setMalaiseLevelName(final String malaiseLevelName) {
		this._malaiseLevelName = malaiseLevelName;
	}

	@Override
	public String toString() {
		return "MalaiseLevelBean [_malaiseLevelId=" + this._malaiseLevelId + ", _malaiseLevelName="
				+ this._malaiseLevelName + ", _describeTitle=" + this._describeTitle + "]";
	}
}
