/*
 * Returns one page of PresentBean items under "presents" with a hasMore flag, matching the since
 * and max values of the presents request. toString prints the array before the flag, even though
 * the flag is declared first.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.PresentBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryPresentsResponse extends CommonResponse {
	private static final long serialVersionUID = -8875595643147199423L;

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	/**
	 * Primitive, so it is false until setHasMore runs; a missing "hasMore" therefore means no more
	 * pages.
	 */
	private boolean _hasMore;

	@JSONField(name = "presents")
	public PresentBean[] getPresents() {
		return _presents;
	}

	@JSONField(name = "presents")
	public void setPresents(PresentBean[] presents) {
		this._presents = presents;
	}

	/**
	 * Stored by reference as given; a null prints as "null".
	 */
	private PresentBean[] _presents;

	/**
	 * E.g. one present and hasMore true give "QueryPresentsResponse [presents=[p], hasMore=true,"
	 * then the parent text and "]", where p is the bean's own string.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryPresentsResponse [presents=");
		builder.append(Arrays.toString(_presents));
		builder.append(", hasMore=");
		builder.append(_hasMore);
		builder.append(",");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
