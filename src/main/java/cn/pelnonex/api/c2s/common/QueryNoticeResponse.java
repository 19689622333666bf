/*
 * Carries one NoticeBean under the JSON key "notice" as the reply to the single-notice request,
 * along with the fields of CommonResponse.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.NoticeBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @Description:获取指定的公告通知的响应参数
 *
 */
public class QueryNoticeResponse extends CommonResponse {

	private static final long serialVersionUID = 4429380822070394244L;

	@JSONField(name = "notice")
	public NoticeBean getNotice() {
		return _notice;
	}

	@JSONField(name = "notice")
	public void setNotice(NoticeBean notice) {
		this._notice = notice;
	}

	/**
	 * Stays null when the setter is never called, and toString then prints "notice=null".
	 */
	private NoticeBean _notice;

	/**
	 * Delegates to NoticeBean's own toString before appending the parent text.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryNoticeResponse [notice=");
		builder.append(_notice);
		builder.append(",");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
