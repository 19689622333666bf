/*
 * Carries one doctor–questioner link record as a plain Serializable bean: string ids, flag
 * strings, a GroupBean, a comment, a set of Timestamps and a boolean, each reached through a
 * getter and setter pair. The fastjson annotations on the accessors publish each underscore field
 * under its name without the underscore, so JSON keys read "questionerId" or "addTime" whatever
 * the field is called. doctorFirstAttentionTime is the one value kept out of JSON, yet it is still
 * a plain field, so Java serialization and toString both carry it. No method checks or converts a
 * value; the bean stores whatever the caller or the JSON parser passes in.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import cn.pelnonex.api.c2s.common.bean.GroupBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.sql.Timestamp;

public class DoctorQuestionerFriendBean implements Serializable {

    /**
     * Pinned so serialized streams stay readable after fields are added; changing a field's type
     * still breaks reading older streams even with this value kept.
     */
    private static final long serialVersionUID = 8465217535581802731L;
    
    /**
     * 医生id
     */
    private String doctorId;
    
    /**
     * 用户id
     */
    private String _questionerId;
    
    /**
     * Published under the JSON key "authenticationConment", spelled as the field is; changing the
     * spelling in both annotations changes the key for parsing and output alike.
     */
    private String _authenticationConment;
    
    /**
     * 认证标记
     */
    private String _authenticationFlg;
    
    /**
     * 关注标记
     */
    private String _attentionFlg;
    
    /**
     * 评论
     */
    private String _comment;
    
    /**
     * 好友分组
     */
    private GroupBean _group;
    
    /**
     * Null until a setter or the JSON parser fills it; the bean never stamps a time on its own.
     */
    private Timestamp _doctorLastReadTime;
    
    /**
     * Kept apart from _doctorLastReadTime; nothing in this class ties the two values together or
     * orders them.
     */
    private Timestamp _userLastReadTime;
    
    /**
     * Like the other read times this is a java.sql.Timestamp, so it can hold nanoseconds beyond
     * the millisecond.
     */
    private Timestamp _userNoticeReadTime;
    
    /**
     * doctor对用户信息最后访问时间
     */
    private Timestamp _userInfoReadTime;
    
    /**
     * doctor对用户信息的回答最后访问时间
     */
    private Timestamp _userAnswerReadTime;
    
    /**
     * Has no default; a record parsed from JSON without the "userHealReadTime" key leaves it null.
     */
    private Timestamp _userHealReadTime;
    
    /**
     * doctor对用户信息的感谢事件最后访问时间
     */
    private Timestamp _userThankReadTime;
    
    /**
     * Left null when the "userPresentReadTime" key is absent, the same as the other Timestamp
     * fields.
     */
    private Timestamp _userPresentReadTime;
    
    /**
     * 医生对用户认证操作时间
     */
    private Timestamp _authenticationTime;
    
    /**
     * 医生添加该用户为好友的时间
     */
    private Timestamp _addTime;
    
    /**
     * A primitive boolean, so it reads false on a fresh bean or when the JSON omits
     * "canSeeRecord", unlike the Timestamp fields, which stay null.
     */
    private boolean _canSeeRecord;
    
    /**
     * Holds a time as a String rather than a Timestamp, and its accessors are hidden from
     * fastjson, so it is filled and read only by Java callers.
     */
    private  String doctorFirstAttentionTime;
    
    

    /**
     * serialize = false drops this getter from fastjson output, so the value never appears in JSON
     * text.
     */
    @JSONField(serialize = false, deserialize = false)
	public String getDoctorFirstAttentionTime() {
		return doctorFirstAttentionTime;
	}

    /**
     * deserialize = false makes fastjson skip this setter when parsing, so an incoming key of the
     * same name does not fill the field through it.
     */
    @JSONField(serialize = false, deserialize = false)
	public void setDoctorFirstAttentionTime(String doctorFirstAttentionTime) {
		this.doctorFirstAttentionTime = doctorFirstAttentionTime;
	}

	/**
	 * The field has no underscore, so this name only restates the default key; getter and setter
	 * carry the same name so reading and writing use one key.
	 */
	@JSONField(name = "doctorId")
    public String getDoctorId() {
        return doctorId;
    }
    
    @JSONField(name = "doctorId")
    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
    
    /**
     * Getter and setter share one key so a bean written to JSON parses back into the same field;
     * for example setQuestionerId("42") serializes as "questionerId":"42", not "_questionerId".
     */
    @JSONField(name = "questionerId")
    public String getQuestionerId() {
        return _questionerId;
    }

    @JSONField(name = "questionerId")
    public void setQuestionerId(String questionerId) {
        this._questionerId = questionerId;
    }

    @JSONField(name = "authenticationConment")
    public String getAuthenticationConment() {
        return _authenticationConment;
    }

    @JSONField(name = "authenticationConment")
    public void setAuthenticationConment(String authenticationConment) {
        this._authenticationConment = authenticationConment;
    }

    /**
     * Flags are kept as Strings, so any text is accepted; no fixed set of values is enforced here.
     */
    @JSONField(name = "authenticationFlg")
    public String getAuthenticationFlg() {
        return _authenticationFlg;
    }

    @JSONField(name = "authenticationFlg")
    public void setAuthenticationFlg(String authenticationFlg) {
        this._authenticationFlg = authenticationFlg;
    }

    @JSONField(name = "attentionFlg")
    public String getAttentionFlg() {
        return _attentionFlg;
    }

    @JSONField(name = "attentionFlg")
    public void setAttentionFlg(String attentionFlg) {
        this._attentionFlg = attentionFlg;
    }

    @JSONField(name = "comment")
    public String getComment() {
        return _comment;
    }

    @JSONField(name = "comment")
    public void setComment(String comment) {
        this._comment = comment;
    }

    /**
     * The GroupBean is held by reference, so changes made through the returned object show in this
     * bean; for Java serialization GroupBean must be Serializable too, or writing throws
     * NotSerializableException.
     */
    @JSONField(name = "group")
    public GroupBean getGroup() {
        return _group;
    }

    @JSONField(name = "group")
    public void setGroup(GroupBean group) {
        this._group = group;
    }

    @JSONField(name = "doctorLastReadTime")
    public Timestamp getDoctorLastReadTime() {
        return _doctorLastReadTime;
    }

    @JSONField(name = "doctorLastReadTime")
    public void setDoctorLastReadTime(Timestamp doctorLastReadTime) {
        this._doctorLastReadTime = doctorLastReadTime;
    }

    @JSONField(name = "userLastReadTime")
    public Timestamp getUserLastReadTime() {
        return _userLastReadTime;
    }

    @JSONField(name = "userLastReadTime")
    public void setUserLastReadTime(Timestamp userLastReadTime) {
        this._userLastReadTime = userLastReadTime;
    }

    @JSONField(name = "userNoticeReadTime")
    public Timestamp getUserNoticeReadTime() {
        return _userNoticeReadTime;
    }

    @JSONField(name = "userNoticeReadTime")
    public void setUserNoticeReadTime(Timestamp userNoticeReadTime) {
        this._userNoticeReadTime = userNoticeReadTime;
    }

    @JSONField(name = "userInfoReadTime")
    public Timestamp getUserInfoReadTime() {
        return _userInfoReadTime;
    }

    @JSONField(name = "userInfoReadTime")
    public void setUserInfoReadTime(Timestamp userInfoReadTime) {
        this._userInfoReadTime = userInfoReadTime;
    }

    @JSONField(name = "userAnswerReadTime")
    public Timestamp getUserAnswerReadTime() {
        return _userAnswerReadTime;
    }

    @JSONField(name = "userAnswerReadTime")
    public void setUserAnswerReadTime(Timestamp userAnswerReadTime) {
        this._userAnswerReadTime = userAnswerReadTime;
    }

    @JSONField(name = "userHealReadTime")
    public Timestamp getUserHealReadTime() {
        return _userHealReadTime;
    }

    @JSONField(name = "userHealReadTime")
    public void setUserHealReadTime(Timestamp userHealReadTime) {
        this._userHealReadTime = userHealReadTime;
    }

    @JSONField(name = "userThankReadTime")
    public Timestamp getUserThankReadTime() {
        return _userThankReadTime;
    }

    @JSONField(name = "userThankReadTime")
    public void setUserThankReadTime(Timestamp userThankReadTime) {
        this._userThankReadTime = userThankReadTime;
    }

    @JSONField(name = "userPresentReadTime")
    public Timestamp getUserPresentReadTime() {
        return _userPresentReadTime;
    }

    @JSONField(name = "userPresentReadTime")
    public void setUserPresentReadTime(Timestamp userPresentReadTime) {
        this._userPresentReadTime = userPresentReadTime;
    }

    @JSONField(name = "authenticationTime")
    public Timestamp getAuthenticationTime() {
        return _authenticationTime;
    }

    @JSONField(name = "authenticationTime")
    public void setAuthenticationTime(Timestamp authenticationTime) {
        this._authenticationTime = authenticationTime;
    }

    @JSONField(name = "addTime")
    public Timestamp getAddTime() {
        return _addTime;
    }

    @JSONField(name = "addTime")
    public void setAddTime(Timestamp addTime) {
        this._addTime = addTime;
    }

    /**
     * Named isCanSeeRecord after the boolean getter convention; the explicit key fixes the JSON
     * name at "canSeeRecord".
     */
    @JSONField(name = "canSeeRecord")
    public boolean isCanSeeRecord() {
        return _canSeeRecord;
    }

    @JSONField(name = "canSeeRecord")
    public void setCanSeeRecord(boolean canSeeRecord) {
        this._canSeeRecord = canSeeRecord;
    }

    /**
     * Lists every field in declaration order, including doctorFirstAttentionTime, which JSON
     * output leaves out; a null field prints as "null" and _group prints through GroupBean's own
     * toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DoctorQuestionerFriendBean [doctorId=");
        builder.append(doctorId);
        builder.append(", _questionerId=");
        builder.append(_questionerId);
        builder.append(", _authenticationConment=");
        builder.append(_authenticationConment);
        builder.append(", _authenticationFlg=");
        builder.append(_authenticationFlg);
        builder.append(", _attentionFlg=");
        builder.append(_attentionFlg);
        builder.append(", _comment=");
        builder.append(_comment);
        builder.append(", _group=");
        builder.append(_group);
        builder.append(", _doctorLastReadTime=");
        builder.append(_doctorLastReadTime);
        builder.append(", _userLastReadTime=");
        builder.append(_userLastReadTime);
        builder.append(", _userNoticeReadTime=");
        builder.append(_userNoticeReadTime);
        builder.append(", _userInfoReadTime=");
        builder.append(_userInfoReadTime);
        builder.append(", _userAnswerReadTime=");
        builder.append(_userAnswerReadTime);
        builder.append(", _userHealReadTime=");
        builder.append(_userHealReadTime);
        builder.append(", _userThankReadTime=");
        builder.append(_userThankReadTime);
        builder.append(", _userPresentReadTime=");
        builder.append(_userPresentReadTime);
        builder.append(", _authenticationTime=");
        builder.append(_authenticationTime);
        builder.append(", _addTime=");
        builder.append(_addTime);
        builder.append(", _canSeeRecord=");
        builder.append(_canSeeRecord);
        builder.append(", doctorFirstAttentionTime=");
        builder.append(doctorFirstAttentionTime);
        builder.append("]");
        return builder.toString();
    }

}
