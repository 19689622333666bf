/*
 * Carries the query for the /yjy/fetchResources call: a resource id, a category id and a max
 * count, all held as strings. Every value reaches the object in one of two ways: as the query
 * parameter named on the field, or as the JSON key named on its accessors.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/fetchResources")
@AnnotationWrapper(value = POST.class)
public class FetchResourcesRequest extends CommonRequest {

	private static final long serialVersionUID = -1476069101453054133L;
	
	/**
	 * The only field here without a leading underscore, though its query parameter and JSON key
	 * are still both resourceId.
	 */
	@QueryParam("resourceId")
	private String	resourceId;
	
	@QueryParam("categoryId")
	private String	_categoryId;
	
	/**
	 * Held as text, not a number, and no parsing or range check happens in this class.
	 */
	@QueryParam("max")
	private String	_max;

	@JSONField(name="max")
	public String getMax() {
		return _max;
	}

	@JSONField(name="max")
	public void setMax(String max) {
		this._max = max;
	}

	@JSONField(name = "resourceId")
	public String getResourceId() {
		return resourceId;
	}

	@JSONField(name = "resourceId")
	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	@JSONField(name="categoryId")
	public String getCategoryId() {
		return _categoryId;
	}

	@JSONField(name="categoryId")
	public void setCategoryId(String categoryId) {
		this._categoryId = categoryId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchResourcesRequest [resourceId=");
		builder.append(resourceId);
		builder.append(", categoryId=");
		builder.append(_categoryId);
		builder.append(", max=");
		builder.append(_max);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
