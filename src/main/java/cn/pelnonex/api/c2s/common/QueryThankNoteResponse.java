/*
 * Wraps a single thank-you note for the reply, which fastjson exposes as "thankNote"; toString
 * logs it together with the base response fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.ThankNoteBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryThankNoteResponse extends CommonResponse {

	private static final long serialVersionUID = 5325939031776521427L;
	/**
	 * Null until the setter or the deserializer fills it.
	 */
	private ThankNoteBean _thankNote;

	@JSONField(name = "thankNote")
	public ThankNoteBean getThankNote() {
		return _thankNote;
	}

	@JSONField(name = "thankNote")
	public void setThankNote(ThankNoteBean thankNote) {
		this._thankNote = thankNote;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryThankNoteResponse [thankNote=").append(_thankNote)
				.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
}
