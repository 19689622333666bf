/*
 * Carries the inputs of the login call: a mobile number, a password, and client and device
 * identifiers, each a string that may be null. The class-level @Path and @AnnotationWrapper(POST)
 * tie the type to its endpoint. Each field is bound by @QueryParam to a query parameter, and its
 * getter and setter to a JSON key of the same name. toString lists the values for logging but
 * hides the password.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/userLogin")
@AnnotationWrapper(POST.class)
public class UserLoginRequest extends CommonRequest {
	
	private static final long serialVersionUID = -1297276171714750706L;

	@QueryParam("mobile")
	private String _mobile;
	
	@QueryParam("password")
	private String _password;
	
	@QueryParam("clientId")
	private String _clientId;
	
	@QueryParam("deviceToken")
	private String _deviceToken;
	
	@QueryParam("deviceType")
	private String _deviceType;
	
	@QueryParam("deviceName")
	private String _deviceName;
	
	
	@JSONField(name="deviceToken")
	public String getDeviceToken() {
		return _deviceToken;
	}

	@JSONField(name="deviceToken")
	public void setDeviceToken(String deviceToken) {
		this._deviceToken = deviceToken;
	}

	@JSONField(name="mobile")
	public String getMobile() {
		return _mobile;
	}

	@JSONField(name="mobile")
	public void setMobile(String mobile) {
		this._mobile = mobile;
	}

	@JSONField(name="password")
	public String getPassword() {
		return _password;
	}

	@JSONField(name="password")
	public void setPassword(String password) {
		this._password = password;
	}

	@JSONField(name="clientId")
	public String getClientId() {
		return _clientId;
	}

	@JSONField(name="clientId")
	public void setClientId(String clientId) {
		this._clientId = clientId;
	}

	//获取用户使用手机型号
	@JSONField(name="deviceType")
	public String getDeviceType() {
		return _deviceType;
	}
	
	//设置用户使用手机型号
	@JSONField(name="deviceType")
	public void setDeviceType(String deviceType) {
		this._deviceType = deviceType;
	}


	//获取用户使用手机型号名称
	@JSONField(name="deviceName")
	public String getDeviceName() {
		return _deviceName;
	}
	
	@JSONField(name="deviceName")
	public void setDeviceName(String deviceName) {
		this._deviceName = deviceName;
	}



	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A non-null password prints as six asterisks and a null one prints as "null". Logs
		// therefore show whether a password was sent without exposing it. The base class's own
		// text is appended last, just before the closing bracket.
		builder.append("UserLoginRequest [mobile=")
			.append(_mobile)
		    .append(", password=")
		    .append(_password != null ? "******" : null)
		    .append(", clientId=")
		    .append(_clientId)
		    .append(", deviceToken=")
		    .append(_deviceToken)
		    .append(", deviceId=")
		    .append(_deviceId)
		    .append(", deviceType=")
			.append(_deviceType)
			.append(", deviceName=")
			.append(_deviceName)
			.append(", ")
			.append(super.toString())
			.append("]");
		return builder.toString();
	}
	


	
}
