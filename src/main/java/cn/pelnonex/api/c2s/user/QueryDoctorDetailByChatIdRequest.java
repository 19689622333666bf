/*
 * Carries the request for the /yjy/queryDoctorDetailByChatId call, whose only field of its own is
 * a chat id bound to the query parameter and JSON key chatId.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/queryDoctorDetailByChatId")
@AnnotationWrapper( POST.class )
public class QueryDoctorDetailByChatIdRequest  extends CommonRequest {

	private static final long serialVersionUID = 7239551279076861094L;
	
	/**
	 * Nothing here checks that the chat id is present, so an absent parameter leaves it null.
	 */
	@QueryParam("chatId")
	private String _chatId;

	@JSONField(name = "chatId")
	public String getChatId() {
		return _chatId;
	}

	@JSONField(name = "chatId")
	public void setChatId(String chatId) {
		this._chatId = chatId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints the chat id, or null when it is unset, before the inherited fields.
		builder.append("QueryDoctorDetailByChatIdRequest [chatId=");
		builder.append(_chatId);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
