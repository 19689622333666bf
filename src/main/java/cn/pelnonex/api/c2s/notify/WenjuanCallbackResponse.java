/*
 * Response to a Wenjuan callback that adds one nested WenjuanLinkBean to the common response
 * fields; fastjson reads and writes it under the key wenjuanLink.
 */
package cn.pelnonex.api.c2s.notify;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class WenjuanCallbackResponse extends CommonResponse
{
    private static final long serialVersionUID = 4437784464669092993L;

    public WenjuanCallbackResponse()
    {
    }

    /**
     * Null until set; toString then prints null for it, and under fastjson's default settings a
     * null property is left out of the JSON.
     */
    private WenjuanLinkBean _wenjuanLink;

    @JSONField(name = "wenjuanLink")
    public WenjuanLinkBean getWenjuanLink()
    {
        return _wenjuanLink;
    }

    @JSONField(name = "wenjuanLink")
    public void setWenjuanLink(final WenjuanLinkBean wenjuanLink)
    {
        this._wenjuanLink = wenjuanLink;
    }

    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("WenjuanCallbackResponse [_wenjuanLink=").append(_wenjuanLink).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }
}
