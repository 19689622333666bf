/*
 * Wraps one DiaryBean under the JSON key diary, beside the _code and _message inherited from
 * CommonResponse. toString prints all three values.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.c2s.psm.bean.DiaryBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryDiaryResponse extends CommonResponse {
	public QueryDiaryResponse() {
	}
	
	/**
	 * Holds the bean reference passed to setDiary; it is not copied, so later changes to that bean
	 * show through getDiary.
	 */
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

	private static final long serialVersionUID = -8654413913257221469L;
}
