/*
 * Plain holder for a link URL and an error text, written by fastjson as linkUrl and error; it has
 * no base class, so toString shows only these two values.
 */
package cn.pelnonex.api.c2s.notify;

import com.alibaba.fastjson.annotation.JSONField;

public class WenjuanLinkBean
{
    /**
     * Nothing here ties the two fields together, so both, one or neither may be set.
     */
    private String _linkUrl;
    private String _error;

    @JSONField(name = "linkUrl")
    public String getLinkUrl()
    {
        return _linkUrl;
    }

    @JSONField(name = "linkUrl")
    public void setLinkUrl(final String linkUrl)
    {
        this._linkUrl = linkUrl;
    }

    @JSONField(name = "error")
    public String getError()
    {
        return _error;
    }

    @JSONField(name = "error")
    public void setError(final String error)
    {
        this._error = error;
    }

    @Override
    public String toString()
    {
        return "WenjuanLinkBean [_linkUrl=" + _linkUrl + ", _error=" + _error + "]";
    }

}
