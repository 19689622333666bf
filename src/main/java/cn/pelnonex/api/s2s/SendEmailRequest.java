/*
 * Describes an email send request posted to /s2s_email/sendEmail: the recipient addresses, the
 * subject, the body and the sender's mailbox account and password, plus whatever CommonRequest
 * contributes. Unlike the other request beans, it declares no @QueryParam fields itself. Its own
 * values are therefore filled through the fastjson-annotated setters or by direct setter calls.
 */
package cn.pelnonex.api.s2s;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/s2s_email/sendEmail")
@AnnotationWrapper({POST.class})
public class SendEmailRequest extends CommonRequest {

	private static final long serialVersionUID = 254255615040432910L;
	// Recipient addresses, one per element; toString prints them one by one through
	// Arrays.toString.
	private String[] _recipientEmails;

	// 邮件标题
	private String _title;
	
	// 发送的内容
	private String _sendContent;
	
	// 发送邮箱账号
	private String _senderEmail;
	
	// 发送邮箱密码
	private String _senderPassword;
	
	@JSONField(name = "recipientEmails")
	public String[] getRecipientEmails() {
		return _recipientEmails;
	}

	@JSONField(name = "recipientEmails")
	public void setRecipientEmails(String[] recipientEmails) {
		this._recipientEmails = recipientEmails;
	}
	
	@JSONField(name = "title")
	public String getTitle() {
		return _title;
	}
	
	@JSONField(name = "title")
	public void setTitle(String title) {
		this._title = title;
	}

	@JSONField(name = "sendContent")
	public String getSendContent() {
		return _sendContent;
	}
	
	@JSONField(name = "sendContent")
	public void setSendContent(String sendContent) {
		this._sendContent = sendContent;
	}

	@JSONField(name = "senderEmail")
	public String getSenderEmail() {
		return _senderEmail;
	}

	@JSONField(name = "senderEmail")
	public void setSenderEmail(String senderEmail) {
		this._senderEmail = senderEmail;
	}
	@JSONField(name = "senderPassword")
	public String getSenderPassword() {
		return _senderPassword;
	}

	@JSONField(name = "senderPassword")
	public void setSenderPassword(String senderPassword) {
		this._senderPassword = senderPassword;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The sender password is masked as ****** when set and shown as null when unset, while the
		// body is printed in full. The CommonRequest fields follow through super.toString(),
		// nested inside the outer brackets, for example SendEmailRequest [...,
		// _senderPassword=******, <parent text>].
		builder.append("SendEmailRequest [_recipientEmails=")
				.append(Arrays.toString(_recipientEmails)).append(", _title=").append(_title)
				.append(", _sendContent=").append(_sendContent).append(", _senderEmail=")
				.append(_senderEmail).append(", _senderPassword=").append(_senderPassword == null ? null : "******")
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}


}
