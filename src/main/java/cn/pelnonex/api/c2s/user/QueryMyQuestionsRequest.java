/*
 * Carries a POST request for /yjy/queryMyQuestions with since and max as string query parameters
 * on top of CommonRequest. The values are held as text, with no parsing or range check in this
 * class.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/queryMyQuestions")
@AnnotationWrapper({ POST.class })
public class QueryMyQuestionsRequest extends CommonRequest {

	private static final long serialVersionUID = -4946720878873985818L;

	// Each field's @QueryParam and @JSONField use the same key, so renaming one mapping without
	// the other makes the query and JSON forms use different names.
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
		final StringBuilder sb = new StringBuilder();
		sb.append("QueryMyQuestionsRequest [since=").append(_since)
				.append(", max=").append(_max).append(", ").append(super.toString())
				.append("]");
		return sb.toString();
	}
}
