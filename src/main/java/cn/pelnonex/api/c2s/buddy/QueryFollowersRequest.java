/*
 * Describes a POST call on /buddy/queryFollowers carrying since and max as raw strings. They are
 * read from query parameters or from JSON keys of the same names, and nothing here parses or
 * checks them.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * 查询用户粉丝
 * 
 *
 */
@Path("/buddy/queryFollowers")
@AnnotationWrapper({POST.class})
public class QueryFollowersRequest extends CommonRequest {

	private static final long serialVersionUID = -8898161442199236483L;
	// Both string fields stay null when neither the query parameter nor the JSON key supplies
	// them.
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
		// There is no space after the comma before the parent text. So since=5 and max=10 yield
		// "QueryFollowersRequest [since=5, max=10," followed directly by the parent's text and
		// "]".
		builder.append("QueryFollowersRequest [since=").append(_since).append(", max=").append(_max)
				.append(",").append(super.toString())
				.append("]");
		return builder.toString();
	}
	
	
}
