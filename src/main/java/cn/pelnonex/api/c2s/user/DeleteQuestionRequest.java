/*
 * Request that names one question to delete, by a String id bound from the query parameter or JSON
 * key "questionId".
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * Served at /yjy/deleteQuestion, with POST supplied through AnnotationWrapper.
 */
@Path("/yjy/deleteQuestion")
@AnnotationWrapper(value=POST.class)
public class DeleteQuestionRequest extends CommonRequest {

	private static final long serialVersionUID = 5333583587738729855L;
	
	/**
	 * The only field of this request; it is not checked for null or empty, so any such case has to
	 * be handled wherever the request is processed.
	 */
	@QueryParam("questionId")
	private String _questionId;

	@JSONField(name="questionId")
	public String getQuestionId() {
		return _questionId;
	}

	@JSONField(name="questionId")
	public void setQuestionId(String questionId) {
		this._questionId = questionId;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DeleteQuestionRequest [questionId=").append(_questionId)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}
}
