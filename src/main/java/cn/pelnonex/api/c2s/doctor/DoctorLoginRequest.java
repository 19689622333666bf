/*
 * Request bean for POST /yjy_doctor/doctorLogin carrying the login mobile and password together
 * with a client id and a channel id. Each is marked as a query parameter of the same name and
 * mapped to an equal JSON key, and toString masks the password.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/doctorLogin")
@AnnotationWrapper({POST.class})
public class DoctorLoginRequest extends CommonRequest {
	private static final long serialVersionUID = -6651307659258209782L;

	@QueryParam("mobile")
    private String _mobile;

    @QueryParam("password")
    private String _password;

    @QueryParam("clientId")
    private String _clientId;

    @QueryParam("channelId")
    private String _channelId;

    // Explicit no-argument constructor, so all four fields start as null.
    public DoctorLoginRequest() {
    }

    @JSONField(name="clientId")
	public String getClientId() {
        return _clientId;
    }

    @JSONField(name="clientId")
	public void setClientId(String clientId) {
        this._clientId = clientId;
    }

    @JSONField(name="channelId")
    
	public String getChannelId() {
        return _channelId;
    }

    @JSONField(name="channelId")
	public void setChannelId(String channelId) {
        this._channelId = channelId;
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

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Mobile, client id and channel id print as given, without masking.
        builder.append("DoctorLoginRequest [mobile=");
        builder.append(_mobile);
        builder.append(", password=");
        // A set password prints as ******, and an unset one as null, so for example password "pw"
        // shows as "password=******".
        builder.append(_password == null ? null : "******");
        builder.append(", clientId=");
        builder.append(_clientId);
        builder.append(", channelId=");
        builder.append(_channelId);
        // _deviceId is not declared in this class, so it is read from state inherited through
        // CommonRequest, and its value depends on what that superclass holds.
        builder.append(", deviceId=");
        builder.append(_deviceId);
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

    
}
