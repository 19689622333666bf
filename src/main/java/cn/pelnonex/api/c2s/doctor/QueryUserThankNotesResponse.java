/*
 * Carries the reply to a thank-note query: one page of ThankNoteBean entries plus a flag telling
 * whether more notes remain. fastjson reads and writes the keys hasMore and thankNotes through the
 * annotated accessors.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.ThankNoteBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryUserThankNotesResponse extends CommonResponse {

	private static final long serialVersionUID = -5539311251573628002L;

	// 是否有更多的感谢信
	private boolean _hasMore;

	// 感谢信列表
	private ThankNoteBean[] _thankNotes;

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	/**
	 * The array is stored and handed out by reference with no copy, so changing it after
	 * setThankNotes changes this response too.
	 */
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
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryUserThankNotesResponse [hasMore=")
				.append(_hasMore).append(", thankNotes=")
				.append(Arrays.toString(_thankNotes)).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
