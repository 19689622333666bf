/*
 * Holds the reply to the add-notice call: the CommonResponse content plus one NoticeBean under the
 * JSON key notice, printed before the parent's text in toString.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.NoticeBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class AddNoticeResponse extends CommonResponse{

	/**
	 * Same number as the other add responses; Java compares it only within this class.
	 */
	private static final long serialVersionUID = 3330198687024552501L;
	private NoticeBean _notice;
	
	@JSONField(name="notice")
	public NoticeBean getNotice() {
		return _notice;
	}
	
	@JSONField(name="notice")
	public void setNotice(NoticeBean notice) {
		this._notice = notice;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AddNoticeResponse [_notice=")
				.append(_notice).append(",").append(super.toString())
				.append("]");
		return builder.toString();
	}
}
