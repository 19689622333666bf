/*
 * Request bean for POST /yjy_doctor/deleteAnswer whose only own value is one answer id. The id is
 * marked as query parameter answerId and serialized under the JSON key of the same name, and the
 * rest comes from CommonRequest.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/deleteAnswer")
@AnnotationWrapper({POST.class})
public class DeleteAnswerRequest extends CommonRequest {
	private static final long serialVersionUID = -7009152219498690984L;
	@QueryParam("answerId")
    private String _answerId;

	
	@JSONField(name="answerId")
    
	public String getAnswerId() {
        return _answerId;
    }
	
	@JSONField(name="answerId")
	public void setAnswerId(String answerId) {
        this._answerId = answerId;
    }
	
	@Override
	public String toString() {
	    // Prints the id first and then the inherited fields inside one bracket pair. For example,
	    // id "a1" gives "DeleteAnswerRequest [_answerId=a1,...]", and an unset id prints as null.
	    StringBuilder builder = new StringBuilder();
	    builder.append("DeleteAnswerRequest [_answerId=");
	    builder.append(_answerId);
	    builder.append(",");
	    builder.append(super.toString());
	    builder.append("]");
	    return builder.toString();
	}
}
