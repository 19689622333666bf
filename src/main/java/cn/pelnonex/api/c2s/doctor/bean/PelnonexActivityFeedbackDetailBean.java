/*
 * Records one piece of activity feedback: its id, the activity id, whether it came from a patient,
 * the doctor and questioner ids, the text and its time. Ids use Integer and the patient marker
 * uses Boolean, so each can be null, which a primitive could not express. Accessors map every
 * underscore field to its plain JSON key through fastjson.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.sql.Timestamp;

public class PelnonexActivityFeedbackDetailBean implements Serializable {

    private static final long serialVersionUID = 1890715631670910030L;

    private Integer _id;
    
    private Integer _activityId;
    
    private Boolean _isPatient;
    
    private Integer _doctorId;
    
    private Integer _questionerId;
    
    private String _feedbackDetail;
    
    private Timestamp _feedbackTime;

    @JSONField(name = "id")
    public Integer getId() {
        return _id;
    }

    @JSONField(name = "id")
    public void setId(Integer id) {
        this._id = id;
    }

    @JSONField(name = "activityId")
    public Integer getActivityId() {
        return _activityId;
    }

    @JSONField(name = "activityId")
    public void setActivityId(Integer activityId) {
        this._activityId = activityId;
    }

    /**
     * getIsPatient keeps the "is" in the method name for a Boolean wrapper, and the explicit key
     * fixes the JSON name at "isPatient"; unboxing a null value into a boolean throws
     * NullPointerException.
     */
    @JSONField(name = "isPatient")
    public Boolean getIsPatient() {
        return _isPatient;
    }

    @JSONField(name = "isPatient")
    public void setIsPatient(Boolean isPatient) {
        this._isPatient = isPatient;
    }

    @JSONField(name = "doctorId")
    public Integer getDoctorId() {
        return _doctorId;
    }

    @JSONField(name = "doctorId")
    public void setDoctorId(Integer doctorId) {
        this._doctorId = doctorId;
    }

    @JSONField(name = "questionerId")
    public Integer getQuestionerId() {
        return _questionerId;
    }

    @JSONField(name = "questionerId")
    public void setQuestionerId(Integer questionerId) {
        this._questionerId = questionerId;
    }

    @JSONField(name = "feedbackDetail")
    public String getFeedbackDetail() {
        return _feedbackDetail;
    }

    @JSONField(name = "feedbackDetail")
    public void setFeedbackDetail(String feedbackDetail) {
        this._feedbackDetail = feedbackDetail;
    }

    /**
     * A Timestamp, unlike the String times in QuestionnaireBean, so it holds a full date and time
     * rather than preformatted text.
     */
    @JSONField(name = "feedbackTime")
    public Timestamp getFeedbackTime() {
        return _feedbackTime;
    }

    @JSONField(name = "feedbackTime")
    public void setFeedbackTime(Timestamp feedbackTime) {
        this._feedbackTime = feedbackTime;
    }

    /**
     * Prints all seven fields by concatenation; null values show as "null".
     */
    @Override
    public String toString() {
        return "DoctorTrendsInfoBean [_id=" + _id + ", _activityId=" + _activityId + ", _isPatient=" + _isPatient + ", _doctorId=" + _doctorId
                + ", _questionerId=" + _questionerId + ", _feedbackDetail=" + _feedbackDetail + ", _feedbackTime=" + _feedbackTime + "]";
    }

    
}
