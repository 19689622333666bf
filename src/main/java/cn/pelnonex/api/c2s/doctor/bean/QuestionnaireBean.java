/*
 * Carries one questionnaire: id, title, comment, start and end dates, an array of OptionVoteBean
 * choices, a multiselect switch, a ReviewTypeBean, a release time, a formatted time and a
 * sequence. Dates and times arrive as Strings, so the bean does no date parsing or range check,
 * and nothing ensures the start comes before the end. Fastjson maps each field to its key without
 * the underscore, with "voteOptions" read and written as a JSON array.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import cn.pelnonex.api.c2s.common.bean.ReviewTypeBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class QuestionnaireBean implements Serializable {

    private static final long serialVersionUID = 2736597982732137040L;
    
    /**
     * 问卷id
     */
    private String _questionnaireId;
    
    /**
     * 问卷标题
     */
    private String _title;
    
    /**
     * 问卷介绍
     */
    private String _comment;
    
    /**
     * 活动时间
     */
    private String _startDate;
    
    /**
     * 活动时间
     */
    private String _endDate;
    
    /**
     * 问卷选项
     */
    private OptionVoteBean[] _voteOptions;
    
    /**
     * 是否支持多选
     */
    private boolean _isMultiselect;
    
    /**
     * 业务类型
     */
    private ReviewTypeBean _reviewType;
    
    /**
     * 发布时间
     */
    private String _releasedTime;
    
    /**
     * 格式化时间
     */
    private String _dateFormatTime;
    
    /**
     * 排序
     */
    private String _sequence;

    @JSONField(name = "questionnaireId")
    public String getQuestionnaireId() {
        return _questionnaireId;
    }

    @JSONField(name = "questionnaireId")
    public void setQuestionnaireId(String questionnaireId) {
        this._questionnaireId = questionnaireId;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return _title;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        this._title = title;
    }

    @JSONField(name = "comment")
    public String getComment() {
        return _comment;
    }

    @JSONField(name = "comment")
    public void setComment(String comment) {
        this._comment = comment;
    }

    @JSONField(name = "startDate")
    public String getStartDate() {
        return _startDate;
    }

    @JSONField(name = "startDate")
    public void setStartDate(String startDate) {
        this._startDate = startDate;
    }

    @JSONField(name = "endDate")
    public String getEndDate() {
        return _endDate;
    }

    @JSONField(name = "endDate")
    public void setEndDate(String endDate) {
        this._endDate = endDate;
    }

    /**
     * The array is stored and returned as the same reference, so a caller editing its elements
     * changes this bean; it may be null or empty, and nothing checks that option indexes are
     * unique.
     */
    @JSONField(name = "voteOptions")
    public OptionVoteBean[] getVoteOptions() {
        return _voteOptions;
    }

    @JSONField(name = "voteOptions")
    public void setVoteOptions(OptionVoteBean[] voteOptions) {
        this._voteOptions = voteOptions;
    }

    /**
     * The explicit key keeps "isMultiselect" in JSON, where the is-prefixed boolean getter would
     * otherwise map to "multiselect"; the primitive reads false when the key is missing, so
     * multiselect is off by default.
     */
    @JSONField(name = "isMultiselect")
    public boolean isMultiselect() {
        return _isMultiselect;
    }

    /**
     * The setter is named setMultiselect to match the is-getter, and both carry the same key, so
     * parsing and output use one name.
     */
    @JSONField(name = "isMultiselect")
    public void setMultiselect(boolean isMultiselect) {
        this._isMultiselect = isMultiselect;
    }

    @JSONField(name = "reviewType")
    public ReviewTypeBean getReviewType() {
        return _reviewType;
    }

    @JSONField(name = "reviewType")
    public void setReviewType(ReviewTypeBean reviewType) {
        this._reviewType = reviewType;
    }

    @JSONField(name = "releasedTime")
    public String getReleasedTime() {
        return _releasedTime;
    }

    @JSONField(name = "releasedTime")
    public void setReleasedTime(String releasedTime) {
        this._releasedTime = releasedTime;
    }

    @JSONField(name = "dateFormatTime")
    public String getDateFormatTime() {
        return _dateFormatTime;
    }

    @JSONField(name = "dateFormatTime")
    public void setDateFormatTime(String dateFormatTime) {
        this._dateFormatTime = dateFormatTime;
    }

    /**
     * The sequence is a String, so sorting these beans by it as text places "10" before "9";
     * numeric order needs parsing first.
     */
    @JSONField(name = "sequence")
    public String getSequence() {
        return _sequence;
    }

    @JSONField(name = "sequence")
    public void setSequence(String sequence) {
        this._sequence = sequence;
    }

    /**
     * Arrays.toString prints each option through OptionVoteBean.toString, for example
     * "[OptionVoteBean [_optionIndex=1, _optionDetail=Yes]]", and prints "null" for a null array
     * instead of throwing.
     */
    @Override
    public String toString() {
        return "QuestionnaireBean [_questionnaireId=" + _questionnaireId + ", _title=" + _title + ", _comment=" + _comment + ", _startDate="
                + _startDate + ", _endDate=" + _endDate + ", _voteOptions=" + Arrays.toString(_voteOptions) + ", _isMultiselect=" + _isMultiselect
                + ", _reviewType=" + _reviewType + ", _releasedTime=" + _releasedTime + ", _dateFormatTime=" + _dateFormatTime + ", _sequence="
                + _sequence + "]";
    }
}
