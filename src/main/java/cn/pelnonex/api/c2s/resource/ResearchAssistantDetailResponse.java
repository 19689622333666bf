/*
 * Wraps a single ResourceDetailRetBean under the JSON key detail, so a client gets one resource's
 * full record alongside the inherited code and message.
 */
package cn.pelnonex.api.c2s.resource;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class ResearchAssistantDetailResponse extends CommonResponse {

    private static final long serialVersionUID = 6913863083394213310L;

    private ResourceDetailRetBean _detail;

    /**
     * The detail is printed through its own toString, or as "null" when none is set.
     */
    @Override
    public String toString() {
        return "ResearchAssistantDetailResponse [_code=" + this._code
                + ", _message=" + this._message + ", _detail=" + this._detail
                + "]";
    }

    @JSONField(name = "detail")
    public ResourceDetailRetBean getDetail() {
        return this._detail;
    }

    @JSONField(name = "detail")
    public void setDetail(final ResourceDetailRetBean detail) {
        this._detail = detail;
    }

}
