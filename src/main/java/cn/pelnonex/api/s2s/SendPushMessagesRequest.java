/*
 * Request bean for a server-to-server push, posted to the sendPushMessages path. It holds whether
 * the recipients are patients, an array of account ids and one message text. The values are set
 * and read through plain getters and setters, and nothing is checked.
 */
package cn.pelnonex.api.s2s;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(value = POST.class)
@Path("/s2s_push/sendPushMessages")
public class SendPushMessagesRequest {
	
	private boolean _isPatient;
	private String[] _accountIds;
	private String _pushMessage;
	
	public boolean isPatient() {
		return _isPatient;
	}
	public void setPatient(boolean isPatient) {
		this._isPatient = isPatient;
	}
	public String[] getAccountIds() {
		return _accountIds;
	}
	public void setAccountIds(String[] accountIds) {
		this._accountIds = accountIds;
	}
	public String getPushMessage() {
		return _pushMessage;
	}
	public void setPushMessage(String pushMessage) {
		this._pushMessage = pushMessage;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Arrays.toString prints the contents of the id array, or "null" when it is unset, rather
		// than the array's identity hash.
		builder.append("SendPushMessagesRequest [_isPatient=").append(_isPatient)
				.append(", _accountIds=").append(Arrays.toString(_accountIds))
				.append(", _pushMessage=").append(_pushMessage).append("]");
		return builder.toString();
	}

}
