/*
 * Returns diaries as an array of TextDiaryBean under the JSON key diaries, a hasMore flag, and the
 * _code and _message inherited from CommonResponse.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.c2s.psm.bean.TextDiaryBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryDiariesResponse extends CommonResponse {
	public QueryDiariesResponse() {
	}
	
	private TextDiaryBean[] 	_diaries;
	
	/**
	 * Reads false until setHasMore is called, so a response built without it reports hasMore as
	 * false.
	 */
	private boolean 			_hasMore;

	
	@JSONField(name = "diaries")	
	public TextDiaryBean[] getDiaries() {
		return _diaries;
	}

	@JSONField(name = "diaries")	
	public void setDiaries(TextDiaryBean[] diaries) {
		this._diaries = diaries;
	}

	@JSONField(name = "hasMore")	
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")	
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	
	@Override
	public String toString() {
		// Arrays.toString prints null for an unset array and each element's toString otherwise.
		return "QueryDiariesResponse [_diaries=" + Arrays.toString(_diaries)
				+ ", _hasMore=" + _hasMore + ", _code=" + _code + ", _message="
				+ _message + "]";
	}


	private static final long serialVersionUID = -4388378378676002439L;
}
