/*
 * Carries the query for the /yjy/queryMyAttentionDoctors call: a hasConsult flag plus since and
 * max values held as strings. Each field is bound to the query parameter named on it, and its
 * accessors map it to the matching JSON key.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/queryMyAttentionDoctors")
@AnnotationWrapper(value = POST.class)
public class QueryMyAttentionDoctorsRequest extends CommonRequest {

	private static final long serialVersionUID = 4818573076337683237L;
	
	/**
	 * A primitive boolean, so it reads false when the parameter is absent.
	 */
	@QueryParam("hasConsult")
	private boolean _hasConsult;
	
	/**
	 * Both since and max stay as text, and this class neither parses nor compares them.
	 */
	@QueryParam("since")
	private String	_since;

	@QueryParam("max")
	private String	_max;

	@JSONField(name="hasConsult")
	public boolean isHasConsult() {
		return _hasConsult;
	}

	@JSONField(name="hasConsult")
	public void setHasConsult(boolean hasConsult) {
		this._hasConsult = hasConsult;
	}

	@JSONField(name="since")
	public String getSince() {
		return _since;
	}

	@JSONField(name="since")
	public void setSince(String since) {
		this._since = since;
	}

	@JSONField(name="max")
	public String getMax() {
		return _max;
	}

	@JSONField(name="max")
	public void setMax(String max) {
		this._max = max;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The order differs from the declaration order: since and max print first, and hasConsult
		// prints last.
		builder.append("QueryMyAttentionDoctorsRequest [since=");
		builder.append(_since);
		builder.append(", max=");
		builder.append(_max);
		builder.append(", hasConsult=");
		builder.append(_hasConsult);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
}
