/*
 * Carries a POST request for /yjy/queryOthersQuestions with the same since and max string
 * parameters as the my-questions request, plus the CommonRequest fields.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/queryOthersQuestions")
@AnnotationWrapper({ POST.class })
public class QueryOthersQuestionsRequest extends CommonRequest {

	private static final long serialVersionUID = 7592155495699919118L;

	// Null until set. Both values are held as strings, so a numeric max such as 20 is carried as
	// the text 20.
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
		// Appends the superclass text last, inside the same brackets.
		sb.append("QueryOthersQuestionsRequest [since=").append(_since)
				.append(", max=").append(_max).append(", ").append(super.toString()).append("]");
		return sb.toString();
	}
}
