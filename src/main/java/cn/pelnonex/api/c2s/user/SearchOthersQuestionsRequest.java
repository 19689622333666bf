/*
 * Describes a POST call to /yjy/searchOthersQuestions that carries a keyword and two paging
 * values, since and max. Each value lives in one field. JAX-RS can fill that field from the query
 * parameter of the same name, and fastjson maps it under the same JSON key, so both routes end in
 * the same state.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/searchOthersQuestions")
@AnnotationWrapper(POST.class)
public class SearchOthersQuestionsRequest extends CommonRequest{

	private static final long serialVersionUID = -6668593153956011836L;

	@JSONField(name="keyWord")
	public String getKeyWord() {
		return _keyWord;
	}

	@JSONField(name="keyWord")
	public void setKeyWord(String keyWord) {
		this._keyWord = keyWord;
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

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SearchOthersQuestionsRequest [keyWord=");
		builder.append(_keyWord);
		builder.append(", since=");
		builder.append(_since);
		builder.append(", max=");
		builder.append(_max);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Bound to the keyWord query parameter by QueryParam, while the accessors above expose the
	 * same field to fastjson.
	 */
	@QueryParam("keyWord")
	private String _keyWord;
	
	@QueryParam("since")
	private String _since;
	
	/**
	 * Kept as text like since. Nothing here parses it as a number, so a value such as "20" reaches
	 * the caller unchanged.
	 */
	@QueryParam("max")
	private String _max;
}
