/*
 * Response extending CommonResponse with a user name, mobile number and address, the same three
 * values the commit request sends. The @JSONField names on the getters set the JSON keys used when
 * it is written out, and the @QueryParam annotations on the fields name the same keys for
 * parameter binding. All three start as null, and toString appends the parent's output after its
 * own fields.
 */
package cn.pelnonex.api.c2s.trade;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class InitFor3650Response extends CommonResponse
{
    private static final long serialVersionUID = 3804264484865468L;
    
    @QueryParam("userName")
    private String _userName;
    @QueryParam("mobile")
    private String _mobile;
    @QueryParam("address")
    private String _address;

    @JSONField (name = "address")
    public String getAddress() {
        return _address;
    }

    public void setAddress(String address) {
        this._address = address;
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

    @Override
    public String toString() {
        return "InitFor3650Response{" +
                "_userName='" + _userName + '\'' +
                ", _mobile='" + _mobile + '\'' +
                ", _address='" + _address + '\'' +
                "} " + super.toString();
    }
}
