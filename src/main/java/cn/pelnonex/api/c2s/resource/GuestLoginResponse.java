/*
 * Returns the result of a guest login: a GuestBean under the key guest and an int under timeout,
 * with the fastjson names placed on the fields.
 */
package cn.pelnonex.api.c2s.resource;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class GuestLoginResponse extends CommonResponse {

    private static final long serialVersionUID = -3243416674689485041L;

    
    @JSONField(name = "guest")
    private GuestBean _guest;

    /**
     * As a primitive int it reads 0 when the JSON has no timeout key.
     */
    @JSONField(name = "timeout")
    private int _timeout;

    public GuestBean getGuest() {
        return this._guest;
    }

    public void setGuest(final GuestBean guest) {
        this._guest = guest;
    }

    public int getTimeout() {
        return this._timeout;
    }

    public void setTimeout(final int timeout) {
        this._timeout = timeout;
    }

}
