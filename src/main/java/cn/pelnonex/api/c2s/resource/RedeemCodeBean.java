/*
 * Holds one status string, serialized by fastjson under the key status through its accessors;
 * toString prints it as RedeemCodeBean [_status=...].
 */
package cn.pelnonex.api.c2s.resource;

import com.alibaba.fastjson.annotation.JSONField;

public class RedeemCodeBean {

    private String _status;

    @JSONField(name = "status")
    public String getStatus() {
        return this._status;
    }

    @JSONField(name = "status")
    public void setStatus(final String status) {
        this._status = status;
    }

    @Override
    public String toString() {
        return "RedeemCodeBean [_status=" + this._status + "]";
    }
}
