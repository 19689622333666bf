/*
 * Request for the /question/queryRecommendQuestions path, wrapped as POST, with the same "since"
 * and "max" pair as the plain question query, bound from query parameters and JSON keys alike.
 */
package cn.pelnonex.api.c2s.question;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/question/queryRecommendQuestions")
@AnnotationWrapper(POST.class)
public class QueryRecommendQuestionsRequest extends CommonRequest {

	private static final long serialVersionUID = -7448200882281192941L;

	public QueryRecommendQuestionsRequest() {

	}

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
		builder.append("QueryRecommendQuestionsRequest [_since=").append(_since)
				.append(", _max=").append(_max).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

	/**
	 * Both values stay strings and are not parsed or range-checked here; an absent parameter
	 * leaves the field null, which toString prints as "null".
	 */
	@QueryParam("since")
	private String _since;

	@QueryParam("max")
	private String _max;
}
