/*
 * Returns the diaryId and sequence strings of a diary update under JSON keys of the same names,
 * with the _code and _message inherited from CommonResponse. toString reports all four values.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateDiaryResponse extends CommonResponse {

	/**
	 * Both strings stay null until their setters are called, and they are carried as given,
	 * without parsing.
	 */
	private String 			   _diaryId;
	
	private String			   _sequence;

	@JSONField(name = "sequence")
	public String getSequence() {
		return _sequence;
	}

	@JSONField(name = "sequence")
	public void setSequence(String sequence) {
		this._sequence = sequence;
	}

	@JSONField(name = "diaryId")
	public String getDiaryId() {
		return _diaryId;
	}

	@JSONField(name = "diaryId")
	public void setDiaryId(String diaryId) {
		this._diaryId = diaryId;
	}
	
	@Override
	public String toString() {
		return "UpdateDiaryResponse [_diaryId=" + _diaryId + ", _sequence="
				+ _sequence + ", _code=" + _code + ", _message=" + _message
				+ "]";
	}

	private static final long serialVersionUID = 2799891527332166515L;
}
