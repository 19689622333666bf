package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @Description: 公告
 */
public class NoticeBean implements Serializable {
    /**
     * The serialVersionUID is fixed so Java serialization stays compatible across builds. Changing
     * it makes notices serialized earlier fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 2270657218339494423L;
    private String _sequence;
    /**
     * Both times are plain strings with no parsing or format check here. Whatever text the server
     * sends is passed through unchanged.
     */
    private String _dateFormatTime;
    private String _releasedTime;
    private String _noticeId;
    private String _title;
    private NoticeTypeBean _noticeType;
    private String _comment;
    /**
     * hasPush and hasTop are primitives. A JSON object without these keys deserializes them as
     * false, never null.
     */
    private boolean _hasPush;
    private boolean _hasTop;
    private ReviewTypeBean _reviewType;
    /**
     * canSeeFlg is a string, not a boolean, so callers compare its text. This bean does not limit
     * which values it may hold.
     */
    private String _canSeeFlg;

    /**
     * @return the sequence
     */
    @JSONField(name = "sequence")
    public String getSequence() {
        return _sequence;
    }

    /**
     * @param sequence the sequence to set
     */
    @JSONField(name = "sequence")
    public void setSequence(String sequence) {
        this._sequence = sequence;
    }

    /**
     * @return the dateFormatTime
     */
    @JSONField(name = "dateFormatTime")
    public String getDateFormatTime() {
        return _dateFormatTime;
    }

    /**
     * @param dateFormatTime the dateFormatTime to set
     */
    @JSONField(name = "dateFormatTime")
    public void setDateFormatTime(String dateFormatTime) {
        this._dateFormatTime = dateFormatTime;
    }

    /**
     * @return the releasedTime
     */
    @JSONField(name = "releasedTime")
    public String getReleasedTime() {
        return _releasedTime;
    }

    /**
     * @param releasedTime the releasedTime to set
     */
    @JSONField(name = "releasedTime")
    public void setReleasedTime(String releasedTime) {
        this._releasedTime = releasedTime;
    }

    /**
     * @return the noticeId
     */
    @JSONField(name = "noticeId")
    public String getNoticeId() {
        return _noticeId;
    }

    /**
     * @param noticeId the noticeId to set
     */
    @JSONField(name = "noticeId")
    public void setNoticeId(String noticeId) {
        this._noticeId = noticeId;
    }

    /**
     * @return the title
     */
    @JSONField(name = "title")
    public String getTitle() {
        return _title;
    }

    /**
     * @param title the title to set
     */
    @JSONField(name = "title")
    public void setTitle(String title) {
        this._title = title;
    }

    /**
     * @return the noticeType
     */
    @JSONField(name = "noticeType")
    public NoticeTypeBean getNoticeType() {
        return _noticeType;
    }

    /**
     * @param noticeType the noticeType to set
     */
    @JSONField(name = "noticeType")
    public void setNoticeType(NoticeTypeBean noticeType) {
        this._noticeType = noticeType;
    }

    /**
     * @return the comment
     */
    @JSONField(name = "comment")
    public String getComment() {
        return _comment;
    }

    /**
     * @param comment the comment to set
     */
    @JSONField(name = "comment")
    public void setComment(String comment) {
        this._comment = comment;
    }

    /**
     * @return the hasPush
     */
    @JSONField(name = "hasPush")
    public boolean isHasPush() {
        return _hasPush;
    }

    /**
     * @param hasPush the hasPush to set
     */
    @JSONField(name = "hasPush")
    public void setHasPush(boolean hasPush) {
        this._hasPush = hasPush;
    }

    /**
     * @return the hasTop
     */
    @JSONField(name = "hasTop")
    public boolean isHasTop() {
        return _hasTop;
    }

    /**
     * @param hasTop the hasTop to set
     */
    @JSONField(name = "hasTop")
    public void setHasTop(boolean hasTop) {
        this._hasTop = hasTop;
    }

    /**
     * @return the reviewType
     */
    @JSONField(name = "reviewType")
    public ReviewTypeBean getReviewType() {
        return _reviewType;
    }

    /**
     * @param reviewType the reviewType to set
     */
    @JSONField(name = "reviewType")
    public void setReviewType(ReviewTypeBean reviewType) {
        this._reviewType = reviewType;
    }

    /**
     * @return the canSeeFlg
     */
    @JSONField(name = "canSeeFlg")
    public String getCanSeeFlg() {
        return _canSeeFlg;
    }

    /**
     * @param canSeeFlg the canSeeFlg to set
     */
    @JSONField(name = "canSeeFlg")
    public void setCanSeeFlg(String canSeeFlg) {
        this._canSeeFlg = canSeeFlg;
    }

    @Override
    public String toString() {
        // Nested beans print through their own toString. Null fields appear as the text "null".
        return "NoticeBean [_noticeId=" + _noticeId + ", _title=" + _title + ", _noticeType=" + _noticeType + ", _comment=" + _comment + ", _hasPush="
                + _hasPush + ", _hasTop=" + _hasTop + ", _canSeeFlg=" + _canSeeFlg + ", _reviewType=" + _reviewType + ", _releasedTime=" + _releasedTime + ", _dateFormatTime=" + _dateFormatTime + ", _sequence=" + _sequence + "]";
    }



}
