/*
 * Holds the guest id from a guest login; the fastjson name sits on the field itself and maps it to
 * the key guestId.
 */
package cn.pelnonex.api.c2s.resource;

import com.alibaba.fastjson.annotation.JSONField;

public class GuestBean {
    @JSONField(name = "guestId")
    private String _guestId;

    public String getGuestId() {
        return this._guestId;
    }

    public void setGuestId(final String guestId) {
        this._guestId = guestId;
    }
}
