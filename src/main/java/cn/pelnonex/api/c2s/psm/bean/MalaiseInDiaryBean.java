/*
 * Records one malaise entry of a diary by its id plus full level and type objects, which fastjson
 * reads and writes as nested JSON objects under malaiseLevel and malaiseType. Both nested classes
 * are Serializable as well, so a whole entry can pass through Java object serialization.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MalaiseInDiaryBean implements Serializable {

	private static final long serialVersionUID = 1442405900386367400L;

	private String _malaiseId;

	private MalaiseLevelBean _malaiseLevel;

	private MalaiseTypeBean _malaiseType;

	@JSONField(name = "malaiseId")
	public String getMalaiseId() {
		return this._malaiseId;
	}

	@JSONField(name = "malaiseId")
	public void setMalaiseId(final String malaiseId) {
		this._malaiseId = malaiseId;
	}

	@JSONField(name = "malaiseLevel")
	public MalaiseLevelBean getMalaiseLevel() {
		return this._malaiseLevel;
	}

	@JSONField(name = "malaiseLevel")
	public void setMalaiseLevel(final MalaiseLevelBean malaiseLevel) {
		this._malaiseLevel = malaiseLevel;
	}

	@JSONField(name = "malaiseType")
	public MalaiseTypeBean getMalaiseType() {
		return this._malaiseType;
	}

	@JSONField(name = "malaiseType")
	public void setMalaiseType(final MalaiseTypeBean malaiseType) {
		this._malaiseType = malaiseType;
	}

	/**
	 * Nested beans print through their own toString, or as null when unset.
	 */
	@Override
	public String toString() {
		return "MalaiseInDiaryBean [_malaiseId=" + this._malaiseId + ", _malaiseLevel=" + this._malaiseLevel
				+ ", _malaiseType=" + this._malaiseType + "]";
	}

}
