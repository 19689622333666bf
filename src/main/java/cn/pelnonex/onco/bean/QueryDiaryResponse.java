/*
 * Extends the common response with one diary mapped under the key diary both ways; toString adds
 * the inherited code and message fields.
 */
package cn.pelnonex.onco.bean;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryDiaryResponse extends CommonResponse {
	private DiaryBean _diary;

	@JSONField(name = "diary")
	public DiaryBean getDiary() {
		return _diary;
	}

	@JSONField(name = "diary")
	public void setDiary(DiaryBean diary) {
		this._diary = diary;
	}
	@Override
	public String toString() {
		return "QueryDiaryResponse [_diary=" + _diary + ", _code=" + _code
				+ ", _message=" + _message + "]";
	}



}
