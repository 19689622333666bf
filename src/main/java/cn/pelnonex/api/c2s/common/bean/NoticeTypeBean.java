/*
 * Carries a notice type as three string values (its id, name and describe title) between JSON and
 * Java objects through fastjson. Each getter and setter pair carries the same JSONField name, so
 * the key that is read matches the key that is written.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @Description: 公告类型
 */
public class NoticeTypeBean implements Serializable {
    /**
     * The fixed UID lets serialized instances still deserialize after compatible field changes.
     * Changing it makes stored or sent copies unreadable.
     */
    private static final long serialVersionUID = 4942342914246492167L;
    private String _noticeTypeId;
    private String _noticeTypeName;
    private String _describeTitle;

    /**
     * @return the noticeTypeId
     */
    @JSONField(name = "noticeTypeId")
    public String getNoticeTypeId() {
        return _noticeTypeId;
    }

    /**
     * @param noticeTypeId the noticeTypeId to set
     */
    @JSONField(name = "noticeTypeId")
    public void setNoticeTypeId(String noticeTypeId) {
        this._noticeTypeId = noticeTypeId;
    }

    /**
     * @return the describeTitle
     */
    @JSONField(name = "describeTitle")
    public String getDescribeTitle() {
        return _describeTitle;
    }

    /**
     * @param describeTitle the describeTitle to set
     */
    @JSONField(name = "describeTitle")
    public void setDescribeTitle(String describeTitle) {
        this._describeTitle = describeTitle;
    }

    /**
     * @return the noticeTypeName
     */
    @JSONField(name = "noticeTypeName")
    public String getNoticeTypeName() {
        return _noticeTypeName;
    }

    /**
     * @param noticeTypeName the noticeTypeName to set
     */
    @JSONField(name = "noticeTypeName")
    public void setNoticeTypeName(String noticeTypeName) {
        this._noticeTypeName = noticeTypeName;
    }

    @Override
    public String toString() {
        // Unset fields print as the text null, so a fresh instance gives NoticeTypeBean
        // [_noticeTypeId=null, _noticeTypeName=null, _describeTitle=null].
        return "NoticeTypeBean [_noticeTypeId=" + _noticeTypeId + ", _noticeTypeName=" + _noticeTypeName + ", _describeTitle=" + _describeTitle + "]";
    }



}
