/*
 * Pairs a doctor id with a questioner id as nullable Integers, exposed through fastjson under the
 * keys "doctorId" and "questionerId", without the field underscores.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DoctorQuestionerFriendIdBean implements Serializable {

    private static final long serialVersionUID = 3807217546318947772L;

    /**
     * 医生id
     */
    private Integer _doctorId;
    
    /**
     * 用户id
     */
    private Integer _questionerId;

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

    /**
     * Builds its text by string concatenation, so a null id prints as "null" rather than throwing.
     */
    @Override
    public String toString() {
        return "DoctorTrendsInfoBean [_doctorId=" + _doctorId + ", _questionerId=" + _questionerId + "]";
    }

    
}
