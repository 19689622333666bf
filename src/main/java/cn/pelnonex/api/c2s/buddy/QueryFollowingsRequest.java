/*
 * Describes a POST call on /buddy/queryFollowings. Its since and max strings come from query
 * parameters or same-named JSON keys and pass through unparsed.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * 查询用户关注
 * 
 *
 */
@Path("/buddy/queryFollowings")
@AnnotationWrapper({POST.class})
public class QueryFollowingsRequest extends CommonRequest {

	private static final long serialVersionUID = -2274167136743023019L;

	// Both fields are null until set by binding or by a setter.
	@QueryParam("since")
	private String _since;
	
	@QueryParam("max")
	private String _max;
	
	@JSONField(name = "since")
	public String getSince() {
		return _since;
	}
	
	@JSONField(name = "since")
	public void setSince(String since) {
		this._since = since;
	}

	@JSONField(name = "max")
	public String getMax() {
		return _max;
	}

	@JSONField(name = "max")
	public void setMax(String max) {
		this._max = max;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Joins the parent's text after a bare comma. So since=a and max=20 render as
		// "QueryFollowingsRequest [since=a, max=20," then the parent text and "]".
		builder.append("QueryFollowingsRequest [since=").append(_since).append(", max=").append(_max)
				.append(",").append(super.toString())
				.append("]");
		return builder.toString();
	}
	
	
}
