/*
 * Holds the full record for one resource: a numeric id, title, content, release time, and an
 * optional form given by a hasForm flag and a formUrl. Each private field has a getter and setter
 * pair whose fastjson name drops the leading underscore, so the JSON keys are resourceId, title,
 * content, releaseTime, hasForm and formUrl.
 */
package cn.pelnonex.api.c2s.resource;

import com.alibaba.fastjson.annotation.JSONField;

public class ResourceDetailRetBean {

    /**
     * As an int, the id defaults to 0 when unset, unlike the string ids the request classes use.
     */
    private int _resourceId;

    private String _title;

    private String _content;

    /**
     * Kept as plain text; no date parsing or format check happens here.
     */
    private String _releaseTime;

    /**
     * Defaults to false; formUrl is a separate field and is neither cleared nor checked against
     * this flag.
     */
    private boolean _hasForm;

    private String _formUrl;

    @Override
    public String toString() {
        return "ResourceDetailRetBean [_resourceId=" + this._resourceId
                + ", _title=" + this._title + ", _content=" + this._content
                + ", _releaseTime=" + this._releaseTime + ", _hasForm="
                + this._hasForm + ", _formUrl=" + this._formUrl + "]";
    }

    @JSONField(name = "resourceId")
    public int getResourceId() {
        return this._resourceId;
    }

    @JSONField(name = "resourceId")
    public void setResourceId(final int resourceId) {
        this._resourceId = resourceId;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return this._title;
    }

    @JSONField(name = "title")
    public void setTitle(final String title) {
        this._title = title;
    }

    @JSONField(name = "content")
    public String getContent() {
        return this._content;
    }

    @JSONField(name = "content")
    public void setContent(final String content) {
        this._content = content;
    }

    @JSONField(name = "releaseTime")
    public String getReleaseTime() {
        return this._releaseTime;
    }

    @JSONField(name = "releaseTime")
    public void setReleaseTime(final String releaseTime) {
        this._releaseTime = releaseTime;
    }

    @JSONField(name = "hasForm")
    public boolean isHasForm() {
        return this._hasForm;
    }

    @JSONField(name = "hasForm")
    public void setHasForm(final boolean hasForm) {
        this._hasForm = hasForm;
    }

    @JSONField(name = "formUrl")
    public String getFormUrl() {
        return this._formUrl;
    }

    @JSONField(name = "formUrl")
    public void setFormUrl(final String formUrl) {
        this._formUrl = formUrl;
    }

}
