/*
 * Holds the reply that lists resource categories: an array of ResourceCategoryBean items, which
 * fastjson reads and writes under the key resourceCategories, alongside whatever CommonResponse
 * carries.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.user.bean.ResourceCategoryBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class FetchResourceCategoriesResponse extends CommonResponse {

	private static final long serialVersionUID = 6902156626860908416L;

	private ResourceCategoryBean[]	_resourceCategories;

	@JSONField(name="resourceCategories")
	public ResourceCategoryBean[] getResourceCategories() {
		return _resourceCategories;
	}

	@JSONField(name="resourceCategories")
	public void setResourceCategories(ResourceCategoryBean[] resourceCategories) {
		// Keeps the caller's array reference, so a later change to that array shows up here.
		this._resourceCategories = resourceCategories;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchResourceCategoriesResponse [resourceCategories=");
		// An unset array prints as null, and an empty one prints as [].
		builder.append(Arrays.toString(_resourceCategories));
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
