/*
 * Holds one page of resource list results: an array of ResourceDetailBean items and a hasMore
 * flag. Fastjson maps each of them to the key named in its @JSONField.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.user.bean.ResourceDetailBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class FetchResourcesResponse extends CommonResponse {

	private static final long serialVersionUID = -5823085905245767951L;

	private ResourceDetailBean[] _resources;
	
	/**
	 * Stays false unless set, so a reply built without calling setHasMore carries hasMore as
	 * false.
	 */
	private boolean _hasMore;

	@JSONField(name="hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name="hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	@JSONField(name="resources")
	public ResourceDetailBean[] getResources() {
		return _resources;
	}

	@JSONField(name="resources")
	public void setResources(ResourceDetailBean[] resources) {
		this._resources = resources;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchResourcesResponse [resources=");
		// Lists every element through its own toString(), which can make this string long when the
		// page is full.
		builder.append(Arrays.toString(_resources));
		builder.append(", hasMore=");
		builder.append(_hasMore);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
