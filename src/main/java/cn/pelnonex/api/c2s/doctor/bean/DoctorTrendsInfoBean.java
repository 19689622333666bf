/*
 * Gathers figures about a doctor: fellow, answer, fans and appraise counts, an attention type, two
 * badge flags and a nested DoctorInformationDegreeBean. Every count and flag is a String, so no
 * parsing happens here, and fastjson maps each underscore field to the key without it. toString
 * lists all eight fields, with the nested bean printed through its own toString.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DoctorTrendsInfoBean implements Serializable {

    private static final long serialVersionUID = 5455845812302066107L;
    
    /**
     * Stays null until set; the getter returns null, not "0", when no count was supplied.
     */
    private String _fellowCount;
    
    /**
     * Free text; this class checks it against no fixed set of values.
     */
    private String _doctorAttentionType;
    
    /**
     * Held by reference and nested as a JSON object under "doctorInfoCount"; for Java
     * serialization DoctorInformationDegreeBean must be Serializable too.
     */
    private DoctorInformationDegreeBean _doctorInfoCount;

    /**
     * 回答数
     */
    private String _answerCount;
    
    /**
     * 被关注数
     */
    private String _fansCount;
    
    /**
     * 评论数
     */
    private String _appraiseCount;
    
    /**
     * 是否有新朋友未读标志
     */
    private String _hasFansBadge;
    
    /**
     * 是否有评论或反馈未读标志
     */
    private String _hasFeedbackBadge;

    @JSONField(name = "fellowCount")
    public String getFellowCount() {
        return _fellowCount;
    }

    @JSONField(name = "fellowCount")
    public void setFellowCount(String fellowCount) {
        this._fellowCount = fellowCount;
    }

    @JSONField(name = "doctorAttentionType")
    public String getDoctorAttentionType() {
        return _doctorAttentionType;
    }

    @JSONField(name = "doctorAttentionType")
    public void setDoctorAttentionType(String doctorAttentionType) {
        this._doctorAttentionType = doctorAttentionType;
    }

    @JSONField(name = "doctorInfoCount")
    public DoctorInformationDegreeBean getDoctorInfoCount() {
        return _doctorInfoCount;
    }

    @JSONField(name = "doctorInfoCount")
    public void setDoctorInfoCount(DoctorInformationDegreeBean doctorInfoCount) {
        this._doctorInfoCount = doctorInfoCount;
    }

    @JSONField(name = "answerCount")
    public String getAnswerCount() {
        return _answerCount;
    }

    @JSONField(name = "answerCount")
    public void setAnswerCount(String answerCount) {
        this._answerCount = answerCount;
    }

    @JSONField(name = "fansCount")
    public String getFansCount() {
        return _fansCount;
    }

    @JSONField(name = "fansCount")
    public void setFansCount(String fansCount) {
        this._fansCount = fansCount;
    }

    /**
     * The key "appraiseCount" here is spelled differently from "appraseCount" in
     * DoctorTrendsCountBean, so the two beans do not share that key.
     */
    @JSONField(name = "appraiseCount")
    public String getAppraiseCount() {
        return _appraiseCount;
    }

    @JSONField(name = "appraiseCount")
    public void setAppraiseCount(String appraiseCount) {
        this._appraiseCount = appraiseCount;
    }

    @JSONField(name = "hasFansBadge")
    public String getHasFansBadge() {
        return _hasFansBadge;
    }

    @JSONField(name = "hasFansBadge")
    public void setHasFansBadge(String hasFansBadge) {
        this._hasFansBadge = hasFansBadge;
    }

    @JSONField(name = "hasFeedbackBadge")
    public String getHasFeedbackBadge() {
        return _hasFeedbackBadge;
    }

    @JSONField(name = "hasFeedbackBadge")
    public void setHasFeedbackBadge(String hasFeedbackBadge) {
        this._hasFeedbackBadge = hasFeedbackBadge;
    }

    /**
     * Prints the commented counts first and the three other fields last, so the output order
     * differs from the field order.
     */
    @Override
    public String toString() {
        return "DoctorTrendsInfoBean [_answerCount=" + _answerCount + ", _fansCount=" + _fansCount + ", _appraiseCount=" + _appraiseCount
                + ", _hasFansBadge=" + _hasFansBadge + ", _hasFeedbackBadge=" + _hasFeedbackBadge + ", _fellowCount=" + _fellowCount
                + ", _doctorAttentionType=" + _doctorAttentionType + ", _doctorInfoCount=" + _doctorInfoCount + "]";
    }
}
