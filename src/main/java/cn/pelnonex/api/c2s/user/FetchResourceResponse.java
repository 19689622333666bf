/*
 * Holds the reply to a single resource fetch: one ResourceDetailBean under the JSON key resource.
 * The list reply uses this same bean type for each of its elements.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.user.bean.ResourceDetailBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class FetchResourceResponse extends CommonResponse {

	private static final long serialVersionUID = 7422998476623904576L;

	private ResourceDetailBean _resource;

	@JSONField(name = "resource")
	public ResourceDetailBean getResource() {
		return _resource;
	}

	@JSONField(name = "resource")
	public void setResource(ResourceDetailBean resource) {
		_resource = resource;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchResourceResponse [resource=");
		// Prints null when no resource was set, and otherwise the bean's own toString() output.
		builder.append(_resource);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
