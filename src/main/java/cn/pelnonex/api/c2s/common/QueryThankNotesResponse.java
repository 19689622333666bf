/*
 * Response listing thank-you notes with a hasMore flag, written under the keys "thankNotes" and
 * "hasMore" alongside the inherited CommonResponse fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.ThankNoteBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryThankNotesResponse extends CommonResponse {

	private static final long serialVersionUID = -5539311251573628002L;
	/**
	 * A primitive flag, so it reads false whenever the payload leaves it out.
	 */
	private boolean _hasMore;
	private ThankNoteBean[] _thankNotes;

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	@JSONField(name = "thankNotes")
	public ThankNoteBean[] getThankNotes() {
		return _thankNotes;
	}

	@JSONField(name = "thankNotes")
	public void setThankNotes(ThankNoteBean[] thankNotes) {
		this._thankNotes = thankNotes;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryThankNotesResponse [hasMore=").append(_hasMore)
				.append(", thankNotes=").append(Arrays.toString(_thankNotes))
				.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
}
