/*
 * Carries the request for the /yjy/fetchResource call, which names one resource by its id. The id
 * binds both to the query parameter resourceId and to the JSON key resourceId.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/fetchResource")
@AnnotationWrapper(value = POST.class)
public class FetchResourceRequest extends CommonRequest {

	private static final long serialVersionUID = 7026379888338241824L;
	
	/**
	 * Held as a string, and nothing here checks that it is present or well formed.
	 */
	@QueryParam("resourceId")
	private String	_resourceId;

	@JSONField(name = "resourceId")
	public String getResourceId() {
		return _resourceId;
	}

	@JSONField(name = "resourceId")
	public void setResourceId(String resourceId) {
		this._resourceId = resourceId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FetchResourceRequest [resourceId=");
		builder.append(_resourceId);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
