/*
 * Sends an answer text for the question identified by questionId, by POST to
 * /yjy_common/answerQuestion. Each value is bound under one name twice: to a JSON key through the
 * accessor annotations and to a query parameter through the field annotation. Shared request
 * fields come from CommonRequest.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/answerQuestion")
@AnnotationWrapper(POST.class)
public class AnswerQuestionRequest extends CommonRequest {

    private static final long serialVersionUID = 8179346660910744293L;

    public AnswerQuestionRequest() {
        super();
    }

    @JSONField(name = "answerContent")
    public String getAnswerContent() {
        return this._answerContent;
    }

    @JSONField(name = "answerContent")
    public void setAnswerContent(final String answerContent) {
        this._answerContent = answerContent;
    }

    @JSONField(name = "questionId")
    public String getQuestionId() {
        return this._questionId;
    }

    @JSONField(name = "questionId")
    public void setQuestionId(final String questionId) {
        this._questionId = questionId;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Labels here drop the field underscore, and the parent's text follows a comma with no
        // space, so these log lines differ slightly in shape from those of sibling requests.
        builder.append("AnswerQuestionRequest [answerContent=").append(_answerContent)
                .append(", questionId=").append(_questionId).append(",").append(super.toString()).append("]");
        return builder.toString();
    }

    @QueryParam("answerContent")
    private String _answerContent;
    @QueryParam("questionId")
    private String _questionId;
}
