/*
 * Describes a POST call to /yjy/serachDoctorsByKeyword with a keyword and the paging values since
 * and max. Each value is one String field, bound both to the JAX-RS query parameter and to the
 * fastjson JSON key of the same name. The getters therefore return whatever either route stored.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/serachDoctorsByKeyword")
@AnnotationWrapper(POST.class)
public class SerachDoctorsByKeywordRequest extends CommonRequest {

	private static final long serialVersionUID = 1844177945878024868L;

	@JSONField(name="keyWord")
	public String getKeyWord() {
		return _keyWord;
	}

	/**
	 * The parameter is spelled keyword, but the value lands in _keyWord and travels under the JSON
	 * key keyWord.
	 */
	@JSONField(name="keyWord")
	public void setKeyWord(String keyword) {
		this._keyWord = keyword;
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
		builder.append("SerachDoctorsByKeywordRequest [keyWord=");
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

	@QueryParam("keyWord")
	private String _keyWord;
	
	@QueryParam("since")
	private String _since;
	
	/**
	 * Like since, kept as raw text with no parsing or range check here.
	 */
	@QueryParam("max")
	private String _max ;
	
}
