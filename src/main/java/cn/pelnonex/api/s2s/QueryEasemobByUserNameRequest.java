/*
 * Carries the same five Easemob account fields as the account request, this time for
 * /s2s_easemob/queryEasemobByUserName. Each value binds from the query parameter or JSON key of
 * the same name, and nothing here checks which fields are filled.
 */
package cn.pelnonex.api.s2s;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/s2s_easemob/queryEasemobByUserName")
@AnnotationWrapper({POST.class})
public class QueryEasemobByUserNameRequest {
	
	@QueryParam("isPatient")
	private boolean _isPatient;
	
	@QueryParam("accountId")
	private String _accountId;
	
	@QueryParam("userName")
	private String _userName;
	
	@QueryParam("password")
	private String _password;
	
	@QueryParam("nickName")
	private String _nickName;

	// The explicit name keeps the JSON key isPatient; otherwise fastjson would derive patient from
	// the isPatient()/setPatient() pair.
	@JSONField(name = "isPatient")
	public boolean isPatient() {
		return _isPatient;
	}

	@JSONField(name = "isPatient")
	public void setPatient(boolean isPatient) {
		this._isPatient = isPatient;
	}

	@JSONField(name = "accountId")
	public String getAccountId() {
		return _accountId;
	}

	@JSONField(name = "accountId")
	public void setAccountId(String accountId) {
		this._accountId = accountId;
	}

	@JSONField(name = "userName")
	public String getUserName() {
		return _userName;
	}

	@JSONField(name = "userName")
	public void setUserName(String userName) {
		this._userName = userName;
	}

	@JSONField(name = "password")
	public String getPassword() {
		return _password;
	}

	@JSONField(name = "password")
	public void setPassword(String password) {
		this._password = password;
	}

	@JSONField(name = "nickName")
	public String getNickName() {
		return _nickName;
	}

	@JSONField(name = "nickName")
	public void setNickName(String nickName) {
		this._nickName = nickName;
	}

	
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A non-null password prints as ****** and a null one as null. For example, userName u1
		// with password secret gives _userName=u1, _password=******, so this output never carries
		// the password text, while the other fields print as they are.
		builder.append("QueryEasemobByUserNameRequest [_userName=").append(_userName)
				.append(", _password=").append(_password == null ? null : "******").append(", _nickName=")
				.append(_nickName).append(", _accountId=").append(_accountId)
				.append(", _isPatient=").append(_isPatient).append("]");
		return builder.toString();
	}

}
