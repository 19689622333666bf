/*
 * Request for the POST endpoint at /yjy/updateQuestion, naming a question by id and carrying its
 * new content and a disease id. All three are plain strings that can be bound from query
 * parameters or set through the JSON accessors. Nothing here checks that any of them is present.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/updateQuestion")
@AnnotationWrapper(POST.class)
public class UpdateQuestionRequest extends CommonRequest {


	@JSONField(name = "questionId")
    public String getQuestionId() {
        return this._questionId;
    }

	@JSONField(name = "questionId")
    public void setQuestionId(final String questionId) {
        this._questionId = questionId;
    }

	@JSONField(name = "questionContent")
    public String getQuestionContent() {
        return this._questionContent;
    }

	@JSONField(name = "questionContent")
    public void setQuestionContent(final String questionContent) {
        this._questionContent = questionContent;
    }

	@JSONField(name = "diseaseId")
    public String getDiseaseId() {
        return this._diseaseId;
    }

	@JSONField(name = "diseaseId")
    public void setDiseaseId(final String diseaseId) {
        this._diseaseId = diseaseId;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Starts with questionContent and ends with questionId, although questionId is declared
        // first among the fields. The base class's own string follows.
        builder.append("UpdateQuestionRequest [questionContent=")
                .append(this._questionContent).append(", diseaseId=")
                .append(this._diseaseId).append(", questionId=")
                .append(this._questionId).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }
    
    private static final long serialVersionUID = -6646598172839345722L;
    @QueryParam("questionId") private String _questionId;
    /**
     * The content travels as a raw string, with no length limit or trimming applied here.
     */
    @QueryParam("questionContent") private String _questionContent;
    @QueryParam("diseaseId") private String _diseaseId;
}
