/*
 * Request object for a POST to /shop/commitFor3650 that carries an origin code plus a user name,
 * mobile number and address on top of CommonRequest. The fields are bound from query parameters of
 * the same names through @QueryParam, while the @JSONField names on the getters give the same keys
 * when the object is written as JSON. Renaming a key in one place therefore means renaming it in
 * the other. toString appends the parent's output after its own fields.
 */
package cn.pelnonex.api.c2s.trade;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/shop/commitFor3650")
@AnnotationWrapper(POST.class)
public class CommitFor3650Request extends CommonRequest
{
    private static final long serialVersionUID = 69325961837127866L;
    
    /**
     * Origin is a byte, so only values from -128 to 127 fit.
     */
    @QueryParam("origin")
    private byte _origin;
    
    @QueryParam("userName")
    private String _userName;
    
    @QueryParam("mobile")
    private String _mobile;
    
    @QueryParam("address")
    private String _address;

    @JSONField (name = "origin")
    public byte getOrigin() {
        return _origin;
    }

    public void setOrigin(byte origin) {
        this._origin = origin;
    }

    @JSONField (name = "userName")
    public String getUserName() {
        return _userName;
    }

    public void setUserName(String userName) {
        this._userName = userName;
    }

    @JSONField (name = "mobile")
    public String getMobile() {
        return _mobile;
    }

    public void setMobile(String mobile) {
        this._mobile = mobile;
    }

    @JSONField (name = "address")
    public String getAddress() {
        return _address;
    }

    public void setAddress(String address) {
        this._address = address;
    }

    @Override
    public String toString() {
        return "CommitFor3650Request{" +
                "_userName='" + _userName + '\'' +
                ", _mobile='" + _mobile + '\'' +
                ", _address='" + _address + '\'' +
                ", _origin=" + _origin +
                "} " + super.toString();
    }
}
