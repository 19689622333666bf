/*
 * Request for asking a question: the question text plus a disease id, both plain Strings bound by
 * name from query parameters or JSON keys, with no validation.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * Ties the type to the /yjy/askQuestion path; POST is attached through the idiom library's
 * AnnotationWrapper rather than placed directly on the class.
 */
@Path("/yjy/askQuestion")
@AnnotationWrapper(value=POST.class)
public class AskQuestionRequest extends CommonRequest {

	private static final long serialVersionUID = 8982256720859812173L;
	
	/**
	 * Free text is stored unmodified, so length limits or trimming are left to the handler.
	 */
	@QueryParam("questionContent")
	private String		_questionContent;
	@QueryParam("diseaseId")
	private String		_diseaseId;
	@JSONField(name="questionContent")
	public String getQuestionContent() {
		return _questionContent;
	}
	
	@JSONField(name="questionContent")
	public void setQuestionContent(String questionContent) {
		this._questionContent = questionContent;
	}
	@JSONField(name="diseaseId")
	public String getDiseaseId() {
		return _diseaseId;
	}
	
	@JSONField(name="diseaseId")
	public void setDiseaseId(String diseaseId) {
		this._diseaseId = diseaseId;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AskQuestionRequest [questionContent=")
				.append(_questionContent)
				.append(", diseaseId=")
				.append(_diseaseId)
				.append(", ")
				.append(super.toString())
				.append("]");
		return builder.toString();
	}

	
}
