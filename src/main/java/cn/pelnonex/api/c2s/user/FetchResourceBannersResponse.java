/*
 * Holds the reply to the banner fetch: an array of ResourceBannerDetailBean entries under the JSON
 * key resourceBanners. Unlike the list replies that carry hasMore, it has no paging flag.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.user.bean.ResourceBannerDetailBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class FetchResourceBannersResponse extends CommonResponse {

	private static final long serialVersionUID = 4135566515879093L;

	private ResourceBannerDetailBean[]	_resourceBanners;

	/**
	 * Hands back the stored array, not a copy, so edits made by the caller change this reply.
	 */
	@JSONField(name="resourceBanners")
	public ResourceBannerDetailBean[] getResourceBanners() {
		return _resourceBanners;
	}

	@JSONField(name="resourceBanners")
	public void setResourceBanners(ResourceBannerDetailBean[] resourceBanners) {
		this._resourceBanners = resourceBanners;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchResourceBannersResponse [resourceBanners=");
		builder.append(Arrays.toString(_resourceBanners));
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
