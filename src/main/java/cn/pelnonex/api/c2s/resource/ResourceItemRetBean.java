/*
 * Holds the summary of one resource as it appears in a list: id, title and explanation, a small
 * picture URL, release time, and flags for feedback and forms along with a form URL. The fastjson
 * names sit on the accessor pairs, and each key matches its field name without the underscore
 * except for the leaf flag.
 */
package cn.pelnonex.api.c2s.resource;

import com.alibaba.fastjson.annotation.JSONField;

public class ResourceItemRetBean {

    /**
     * Numeric id that reads 0 when the JSON omits it.
     */
    private int _resourceId;

    private boolean _isLeafNode;

    private String _title;

    private String _titleExplain;

    private String _pictureUrlSmall;

    private String _releaseTime;

    /**
     * Like _hasForm, this flag defaults to false when the JSON omits it.
     */
    private boolean _hasFeedBack;

    private boolean _hasForm;

    /**
     * Set on its own, apart from _hasForm; nothing here keeps the two in step.
     */
    private String _formUrl;

    @JSONField(name = "resourceId")
    public int getResourceId() {
        return this._resourceId;
    }

    @JSONField(name = "resourceId")
    public void setResourceId(final int resourceId) {
        this._resourceId = resourceId;
    }

    /**
     * The JSON key here is isLeafNote, and both accessors use it, so input must use that spelling
     * to be read and output shows it. The getter is isLeafNode while the setter is setIsLeafNode,
     * and the shared JSONField name is what ties the two to one key.
     */
    @JSONField(name = "isLeafNote")
    public boolean isLeafNode() {
        return this._isLeafNode;
    }

    @JSONField(name = "isLeafNote")
    public void setIsLeafNode(final boolean isLeafNode) {
        this._isLeafNode = isLeafNode;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return this._title;
    }

    @JSONField(name = "title")
    public void setTitle(final String title) {
        this._title = title;
    }

    @JSONField(name = "titleExplain")
    public String getTitleExplain() {
        return this._titleExplain;
    }

    @JSONField(name = "titleExplain")
    public void setTitleExplain(final String titleExplain) {
        this._titleExplain = titleExplain;
    }

    @JSONField(name = "pictureUrlSmall")
    public String getPictureUrlSmall() {
        return this._pictureUrlSmall;
    }

    @JSONField(name = "pictureUrlSmall")
    public void setPictureUrlSmall(final String pictureUrlSmall) {
        this._pictureUrlSmall = pictureUrlSmall;
    }

    @JSONField(name = "releaseTime")
    public String getReleaseTime() {
        return this._releaseTime;
    }

    @JSONField(name = "releaseTime")
    public void setReleaseTime(final String releaseTime) {
        this._releaseTime = releaseTime;
    }

    @JSONField(name = "hasFeedBack")
    public boolean isHasFeedBack() {
        return this._hasFeedBack;
    }

    @JSONField(name = "hasFeedBack")
    public void setHasFeedBack(final boolean hasFeedBack) {
        this._hasFeedBack = hasFeedBack;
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
