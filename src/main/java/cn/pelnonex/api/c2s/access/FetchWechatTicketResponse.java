/*
 * Holds the ticket reply as four string fields (appid, timestamp, noncestr, signature), each bound
 * by fastjson to a JSON property of the same name. The status fields come from CommonResponse.
 */
package cn.pelnonex.api.c2s.access;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class FetchWechatTicketResponse extends CommonResponse {

    private static final long serialVersionUID = -4916263175465137925L;

    @Override
    public String toString() {
        // _code and _message are not declared here, so they are read from CommonResponse. The
        // parent's state is listed field by field here, where other beans call super.toString().
        return "FetchWechatTicketResponse [_appid=" + this._appid + ", _timestamp=" + this._timestamp + ", _noncestr="
                + this._noncestr + ", _signature=" + this._signature + ", _code=" + this._code + ", _message="
                + this._message + "]";
    }

    @JSONField(name = "appid")
    public String getAppid() {
        return _appid;
    }

    @JSONField(name = "appid")
    public void setAppid(final String appid) {
        this._appid = appid;
    }

    /**
     * The timestamp stays a String, so it is never parsed or range-checked in this class.
     */
    @JSONField(name = "timestamp")
    public String getTimestamp() {
        return _timestamp;
    }

    @JSONField(name = "timestamp")
    public void setTimestamp(final String timestamp) {
        this._timestamp = timestamp;
    }

    @JSONField(name = "noncestr")
    public String getNoncestr() {
        return _noncestr;
    }

    @JSONField(name = "noncestr")
    public void setNoncestr(final String noncestr) {
        this._noncestr = noncestr;
    }

    @JSONField(name = "signature")
    public String getSignature() {
        return _signature;
    }

    @JSONField(name = "signature")
    public void setSignature(final String signature) {
        this._signature = signature;
    }

    /**
     * All four fields stay null until a setter or the deserializer fills them.
     */
    private String _appid;
    private String _noncestr;
    private String _signature;
    private String _timestamp;

}
