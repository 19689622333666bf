/*
 * Carries the query for the /yjy/fetchResourceBanners call: a resource id and a category id, both
 * strings. Each field is read from the query parameter named in its @QueryParam. The @JSONField on
 * its getter and setter maps it to the same key in JSON.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/fetchResourceBanners")
@AnnotationWrapper(value = POST.class)
public class FetchResourceBannersRequest extends CommonRequest {

	private static final long serialVersionUID = -3225319498449937747L;
	
	@QueryParam("resourceId")
	private String	_resourceId;
	
	@QueryParam("categoryId")
	private String	_categoryId;

	@JSONField(name = "resourceId")
	public String getResourceId() {
		return _resourceId;
	}

	@JSONField(name = "resourceId")
	public void setResourceId(String resourceId) {
		this._resourceId = resourceId;
	}

	@JSONField(name = "categoryId")
	public String getCategoryId() {
		return _categoryId;
	}

	@JSONField(name = "categoryId")
	public void setCategoryId(String categoryId) {
		_categoryId = categoryId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Both ids print as null when unset, followed by the fields inherited from CommonRequest.
		builder.append("FetchResourceBannersRequest [resourceId=");
		builder.append(_resourceId);
		builder.append(", categoryId=");
		builder.append(_categoryId);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
