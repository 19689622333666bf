/*
 * Request bean for POST /yjy_doctor/deleteQuestionnaire carrying one questionnaire id. The id is
 * marked as query parameter questionnaireId and serialized under that JSON key, and the class adds
 * nothing else to CommonRequest.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/deleteQuestionnaire")
@AnnotationWrapper({POST.class})
public class DeleteQuestionnaireRequest extends CommonRequest {
	private static final long serialVersionUID = -7009152219498690984L;
	@QueryParam("questionnaireId")
    private String _questionnaireId;

	
	@JSONField(name="questionnaireId")
    
	public String getQuestionnaireId() {
        return _questionnaireId;
    }
	
	@JSONField(name="questionnaireId")
	public void setQuestionnaireId(String questionnaireId) {
        this._questionnaireId = questionnaireId;
    }
	
	@Override 
	public String toString() {
	    StringBuilder builder = new StringBuilder();
	    // The output keeps the underscore of the field name, for example
	    // "DeleteQuestionnaireRequest [_questionnaireId=q3,...]". It prints null when no id was
	    // set.
	    builder.append("DeleteQuestionnaireRequest [_questionnaireId=");
	    builder.append(_questionnaireId);
	    builder.append(",");
	    builder.append(super.toString());
	    builder.append("]");
	    return builder.toString();
	}
}
