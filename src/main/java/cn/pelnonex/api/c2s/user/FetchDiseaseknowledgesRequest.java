/*
 * Carries the query for the /yjy/fetchDiseaseknowledges call: a knowledge id, a category id and a
 * max count, all held as strings. Each value is bound in two ways: @QueryParam on the field binds
 * it to a query parameter, and @JSONField on its getter and setter maps it to a JSON key of the
 * same name. The JSON key therefore drops the field's leading underscore.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/fetchDiseaseknowledges")
@AnnotationWrapper(value = POST.class)
public class FetchDiseaseknowledgesRequest extends CommonRequest {

	private static final long serialVersionUID = 6457169277950675194L;

	@QueryParam("knowledgeId")
	private String	_knowledgeId;
	
	@QueryParam("categoryId")
	private String	_categoryId;
	
	/**
	 * Kept as text, so a non-numeric value passes through unchanged, since nothing in this class
	 * parses or bounds it.
	 */
	@QueryParam("max")
	private String	_max;

	@JSONField(name = "knowledgeId")
	public String getKnowledgeId() {
		return _knowledgeId;
	}

	@JSONField(name = "knowledgeId")
	public void setKnowledgeId(String knowledgeId) {
		this._knowledgeId = knowledgeId;
	}

	@JSONField(name = "categoryId")
	public String getCategoryId() {
		return _categoryId;
	}

	@JSONField(name = "categoryId")
	public void setCategoryId(String categoryId) {
		_categoryId = categoryId;
	}
	
	@JSONField(name = "max")
	public String getMax() {
		return _max;
	}

	@JSONField(name = "max")
	public void setMax(String max) {
		_max = max;
	}

	@Override
	public String toString() {
		// Prints this class's own fields first, then the inherited ones from
		// CommonRequest.toString(), all inside the same brackets.
		StringBuilder builder = new StringBuilder();
		builder.append("FetchDiseaseknowledgesRequest [knowledgeId=");
		builder.append(_knowledgeId);
		builder.append(", categoryId=");
		builder.append(_categoryId);
		builder.append(", max=");
		builder.append(_max);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
