/*
 * Reply body for updateNotice: a single NoticeBean under the JSON key notice, alongside the
 * CommonResponse fields, printed by toString ahead of the parent's text.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.NoticeBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateNoticeResponse extends CommonResponse {

	/**
	 * This matches UpdateInformationResponse's value, which has no effect because it is compared
	 * only within one class.
	 */
	private static final long serialVersionUID = 3330198687024552501L;

	// 通知管理
	private NoticeBean _notice;

	@JSONField(name = "notice")
	public NoticeBean getNotice() {
		return _notice;
	}

	@JSONField(name = "notice")
	public void setNotice(NoticeBean notice) {
		this._notice = notice;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UpdateNoticeResponse [notice=").append(_notice)
				.append(",").append(super.toString()).append("]");
		return builder.toString();
	}

}
