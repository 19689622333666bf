/*
 * Carries only the level id and type id for a malaise, a flat form compared with
 * MalaiseInDiaryBean, which nests full level and type objects; fastjson maps both ids under the
 * keys on the accessors. It is not Serializable and checks nothing, so either id may be null.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MalaiseInDiaryRequestBean {
	private String _malaiseLevelId;

	private String _malaiseTypeId;

	@JSONField(name = "malaiseLevelId")
	public String getMalaiseLevelId() {
		return this._malaiseLevelId;
	}

	@JSONField(name = "malaiseLevelId")
	public void setMalaiseLevelId(final String malaiseLevelId) {
		this._malaiseLevelId = malaiseLevelId;
	}

	@JSONField(name = "malaiseTypeId")
	public String getMalaiseTypeId() {
		return this._malaiseTypeId;
	}

	@JSONField(name = "malaiseTypeId")
	public void setMalaiseTypeId(final String malaiseTypeId) {
		this._malaiseTypeId = malaiseTypeId;
	}

	@Override
	public String toString() {
		return "MalaiseInDiaryRequestBean [_malaiseLevelId=" + this._malaiseLevelId + ", _malaiseTypeId="
				+ this._malaiseTypeId + "]";
	}

}
