/*
 * Describes the parameters of a POST call on the /yjy_resource/guestLogin path, adding one
 * umengToken value to the inherited common request fields. The token field is both a JAX-RS query
 * parameter and a fastjson field under that same name.
 */
package cn.pelnonex.api.c2s.resource;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_resource/guestLogin")
@AnnotationWrapper({POST.class})
public class GuestLoginRequest extends CommonRequest{

    private static final long serialVersionUID = -4803824722720481598L;
    @JSONField(name = "umengToken")
    @QueryParam("umengToken")
    private String _umengToken;

    public String getUmengToken() {
        return this._umengToken;
    }

    public void setUmengToken(final String umengToken) {
        this._umengToken = umengToken;
    }

    // Builds its text from the token plus the device, app, account and callback fields inherited
    // from CommonRequest, instead of calling the superclass toString.
    @Override
    public String toString() {
        return "GuestLoginRequest [_umengToken=" + this._umengToken
                + ", _deviceId=" + this._deviceId + ", _globalDeviceType="
                + this._globalDeviceType + ", _globalDeviceModel="
                + this._globalDeviceModel + ", _globalAppType="
                + this._globalAppType + ", _globalAppVersion="
                + this._globalAppVersion + ", _globalDeviceRom="
                + this._globalDeviceRom + ", _token=" + this._token
                + ", _accountId=" + this._accountId + ", _callback="
                + this._callback + "]";
    }

}
