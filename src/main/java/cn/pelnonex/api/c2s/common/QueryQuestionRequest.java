/*
 * Request for one question by id, bound to POST at /yjy_common/queryQuestion. The id can arrive as
 * the "questionId" query parameter through JAX-RS or as the "questionId" JSON key through
 * fastjson, and both land in the same field.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryQuestion")
@AnnotationWrapper(POST.class)
public class QueryQuestionRequest extends CommonRequest {

	private static final long serialVersionUID = 6097895225444683479L;
	/**
	 * The binding sits on the field, so JAX-RS can write the value directly without calling the
	 * setter.
	 */
	@QueryParam("questionId")
	private String _questionId;

	@JSONField(name = "questionId")
	public String getQuestionId() {
		return _questionId;
	}

	@JSONField(name = "questionId")
	public void setQuestionId(String questionId) {
		this._questionId = questionId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryQuestionRequest [questionId=").append(_questionId)
				.append(",").append(super.toString()).append("]");
		return builder.toString();
	}
}
