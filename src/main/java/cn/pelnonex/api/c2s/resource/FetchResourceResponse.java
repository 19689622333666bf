/*
 * Response wrapping a single resource detail bean under the "resource" key beside the common
 * response fields; the bean type comes from the user bean package rather than this one.
 */
package cn.pelnonex.api.c2s.resource;

import cn.pelnonex.api.c2s.user.bean.ResourceDetailBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class FetchResourceResponse extends CommonResponse {

	private static final long serialVersionUID = 7422998476623904576L;

	public FetchResourceResponse() {

	}

	@JSONField(name = "resource")
	public ResourceDetailBean getResource() {
		return _resource;
	}

	@JSONField(name = "resource")
	public void setResource(ResourceDetailBean resource) {
		this._resource = resource;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A null resource prints as "null"; otherwise the detail bean's own toString is inlined.
		builder.append("FetchResourceResponse [resource=").append(_resource)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}

	private ResourceDetailBean _resource;
}
