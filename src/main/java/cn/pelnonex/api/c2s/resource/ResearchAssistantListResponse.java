/*
 * Carries a list of ResourceItemRetBean entries under the JSON key itemlist. The Java names items
 * and getItems differ from that key, so the fastjson annotation on both accessors is what binds
 * them to itemlist when writing and reading.
 */
package cn.pelnonex.api.c2s.resource;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class ResearchAssistantListResponse extends CommonResponse {

    private static final long serialVersionUID = -4634977430270612787L;

    private ResourceItemRetBean[] _items;

    @Override
    public String toString() {
        return "ResearchAssistantListResponse [_code=" + this._code
                + ", _message=" + this._message + ", _items="
                + Arrays.toString(this._items) + "]";
    }

    @JSONField(name = "itemlist")
    public ResourceItemRetBean[] getItems() {
        return this._items;
    }

    @JSONField(name = "itemlist")
    public void setItems(final ResourceItemRetBean[] items) {
        this._items = items;
    }

}
