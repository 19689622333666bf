/*
 * Describes a push request to /s2s_push/commitPush: whether the recipients are patients, a push
 * type, the target account ids and the message text. Values bind from query parameters or, through
 * the annotated accessors, from JSON under the same keys.
 */
package cn.pelnonex.api.s2s;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/s2s_push/commitPush")
@AnnotationWrapper({POST.class})
public class CommitPushRequest {
	
	@QueryParam("isPatient")
	private boolean _isPatient;
	@QueryParam("pushType")
	private String _pushType;
	@QueryParam("accountIds")
	private String[] _accountIds;
	@QueryParam("pushMessage")
	private String pushMessage;
	

	@JSONField(name = "pushMessage")
	public String getPushMessage() {
		return pushMessage;
	}

	@JSONField(name = "pushMessage")
	public void setPushMessage(final String _pushMessage) {
		this.pushMessage = _pushMessage;
	}
	
	// The annotation keeps the JSON key as isPatient. Without it, fastjson would derive the key
	// patient from the isPatient()/setPatient() pair.
	@JSONField(name = "isPatient")
	public boolean isPatient() {
		return _isPatient;
	}

	@JSONField(name = "isPatient")
	public void setPatient(boolean isPatient) {
		this._isPatient = isPatient;
	}

	@JSONField(name = "pushType")
	public String getPushType() {
		return _pushType;
	}

	@JSONField(name = "pushType")
	public void setPushType(String pushType) {
		this._pushType = pushType;
	}

	@JSONField(name = "accountIds")
	public String[] getAccountIds() {
		return _accountIds;
	}

	@JSONField(name = "accountIds")
	public void setAccountIds(String[] accountIds) {
		this._accountIds = accountIds;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Arrays.toString shows the account ids themselves, for example [a1, a2], rather than the
		// array reference, and prints null when no array is set.
		builder.append("CommitPushRequest [_isPatient=").append(_isPatient).append(", _pushType=")
				.append(_pushType).append(", _accountIds=").append(Arrays.toString(_accountIds))
				.append(", pushMessage=").append(pushMessage).append("]");
		return builder.toString();
	}
}
