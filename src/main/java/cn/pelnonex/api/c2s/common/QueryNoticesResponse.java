/*
 * Returns one page of NoticeBean items under "notices" with a hasMore flag, matching the since and
 * max values of the notices request. toString shows the array and the flag before the
 * CommonResponse text.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.NoticeBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

/**
 * @Description:获取公告通知列表(应答)
 *
 */
public class QueryNoticesResponse extends CommonResponse {

	private static final long serialVersionUID = 7882100856012615479L;

	@JSONField(name = "notices")
	public NoticeBean[] getNotices() {
		return _notices;
	}

	@JSONField(name = "notices")
	public void setNotices(NoticeBean[] notices) {
		this._notices = notices;
	}

	/**
	 * The reference passed to the setter is kept as is, so callers share the array with this
	 * object.
	 */
	private NoticeBean[] _notices;

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	/**
	 * Primitive, so it defaults to false; a reply that never sets it reports no further pages.
	 */
	private boolean _hasMore;

	/**
	 * Arrays.toString prints "null" or "[]" for a missing or empty page, e.g.
	 * "QueryNoticesResponse [notices=[], hasMore=false," then the parent text and "]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryNoticesResponse [notices=");
		builder.append(Arrays.toString(_notices));
		builder.append(", hasMore=");
		builder.append(_hasMore);
		builder.append(",");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
