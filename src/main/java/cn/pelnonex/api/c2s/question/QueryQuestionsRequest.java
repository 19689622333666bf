/*
 * Request for the /question/queryQuestions path, wrapped as POST, with "since" and "max" bound
 * both as query parameters and as JSON keys on top of the common request fields.
 */
package cn.pelnonex.api.c2s.question;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/question/queryQuestions")
@AnnotationWrapper(POST.class)
public class QueryQuestionsRequest extends CommonRequest {

	private static final long serialVersionUID = -4406392566392068434L;

	public QueryQuestionsRequest() {

	}

	@JSONField(name = "since")
	public String getSince() {
		return _since;
	}

	@JSONField(name = "since")
	public void setSince(String since) {
		this._since = since;
	}

	/**
	 * Max is kept as a string, so no numeric range or parse check happens here; a missing
	 * parameter leaves it null.
	 */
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
		builder.append("QueryQuestionsRequest [_since=").append(_since)
				.append(", _max=").append(_max).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

	@QueryParam("since")
	private String _since;

	@QueryParam("max")
	private String _max;
}
