/*
 * Describes a POST call on /buddy/queryChatInformations that names a set of chats by id, plus a
 * patient flag. Each field is bound from a query parameter and also mapped to a JSON key of the
 * same name.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/buddy/queryChatInformations")
@AnnotationWrapper({POST.class})
public class QueryChatInformationsRequest extends CommonRequest {

	private static final long serialVersionUID = 79325667356416039L;
	
	@QueryParam("chatIds")
	private String[] _chatIds;
	
	// A primitive, so it reads false when neither the parameter nor the JSON key supplies it,
	// never null.
	@QueryParam("isPatient")
	private boolean _isPatient;
	
	@JSONField(name = "isPatient")
	public boolean isPatient() {
		return _isPatient;
	}
	
	// Both accessors pin the key to isPatient. Without the annotation, bean naming for
	// isPatient/setPatient would derive the key patient.
	@JSONField(name = "isPatient")
	public void setPatient(boolean isPatient) {
		this._isPatient = isPatient;
	}

	@JSONField(name = "chatIds")
	public String[] getChatIds() {
		return _chatIds;
	}
	
	@JSONField(name = "chatIds")
	public void setChatIds(String[] chatIds) {
		this._chatIds = chatIds;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Arrays.toString prints each id, or null when no array was set.
		builder.append("QueryChatInformationsRequest [_chatIds=").append(Arrays.toString(_chatIds))
				.append(", _isPatient=").append(_isPatient).append(", toString()=").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
