package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The password and questionerId are excluded from JSON in both directions. Every other field maps
 * to the key named on its accessors.
 */
public class PatientAccountBean implements Serializable {
    private static final long serialVersionUID = 5194291963631136519L;
    private String _accountId;
    private String _mobile;//手机号
    /**
     * Balance and score are strings. No arithmetic or number check is done here, so callers parse
     * them and handle null themselves.
     */
    private String _balance;//用户账户余额
    /**
     * Never read from or written to JSON by fastjson. It is set only through setPassword in Java
     * code.
     */
    private String _password;//密码
    private String _score;//积分数量
    /**
     * The getter is isBlacklist(), which fastjson alone would name "blacklist". The annotation
     * keeps the key as "isBlacklist".
     */
    private boolean _isBlacklist;//是否黑名单
    private String _blacklistReason;//加入黑名单的原因
    private boolean _canDoctorPush;//是否接收医生推送
    private boolean _canSystemPush;//是否接收系统推送
    /**
     * Like the password, this is excluded from JSON in both directions and exists only on the
     * server side.
     */
    private String _questionerId;

    private boolean _hasCaseHistory;//是否有病历
    private boolean _hasDiary;//是否有日记
    /**
     * hasCase is independent of hasCaseHistory. Nothing here keeps the two consistent.
     */
    private boolean _hasCase;

    /**
     * A nested bean that stays null when the JSON has no "mail" key.
     */
    private MailBean _mail;//邮件

    /**
     * @return the hasCase
     */
    @JSONField(name = "hasCase")
    public boolean isHasCase() {
        return _hasCase;
    }

    /**
     * @param hasCase the hasCase to set
     */
    @JSONField(name = "hasCase")
    public void setHasCase(boolean hasCase) {
        this._hasCase = hasCase;
    }

    /**
     * @return the mobile
     */
    @JSONField(name = "mobile")
    public String getMobile() {
        return _mobile;
    }

    /**
     * @param mobile the mobile to set
     */
    @JSONField(name = "mobile")
    public void setMobile(String mobile) {
        this._mobile = mobile;
    }

    /**
     * @return the balance
     */
    @JSONField(name = "balance")
    public String getBalance() {
        return _balance;
    }

    /**
     * @param balance the balance to set
     */
    @JSONField(name = "balance")
    public void setBalance(String balance) {
        this._balance = balance;
    }

    /**
     * @return the score
     */
    @JSONField(name = "score")
    public String getScore() {
        return _score;
    }

    /**
     * @param score the score to set
     */
    @JSONField(name = "score")
    public void setScore(String score) {
        this._score = score;
    }

    /**
     * @return the isBlacklist
     */
    @JSONField(name = "isBlacklist")
    public boolean isBlacklist() {
        return _isBlacklist;
    }

    /**
     * @param isBlacklist the isBlacklist to set
     */
    @JSONField(name = "isBlacklist")
    public void setBlacklist(boolean isBlacklist) {
        this._isBlacklist = isBlacklist;
    }

    /**
     * @return the blacklistReason
     */
    @JSONField(name = "blacklistReason")
    public String getBlacklistReason() {
        return _blacklistReason;
    }

    /**
     * @param blacklistReason the blacklistReason to set
     */
    @JSONField(name = "blacklistReason")
    public void setBlacklistReason(String blacklistReason) {
        this._blacklistReason = blacklistReason;
    }

    /**
     * @return the canDoctorPush
     */
    @JSONField(name = "canHoctorPush")
    public boolean isCanDoctorPush() {
        // The JSON key is canHoctorPush while the field is _canDoctorPush. The getter and setter
        // must keep the same key, or the value stops round-tripping.
        return _canDoctorPush;
    }

    /**
     * @param canDoctorPush the canDoctorPush to set
     */
    @JSONField(name = "canHoctorPush")
    public void setCanDoctorPush(boolean canDoctorPush) {
        this._canDoctorPush = canDoctorPush;
    }

    /**
     * @return the canSystemPush
     */
    @JSONField(name = "canSystemPush")
    public boolean isCanSystemPush() {
        return _canSystemPush;
    }

    /**
     * @param canSystemPush the canSystemPush to set
     */
    @JSONField(name = "canSystemPush")
    public void setCanSystemPush(boolean canSystemPush) {
        this._canSystemPush = canSystemPush;
    }

    /**
     * @return the mail
     */
    @JSONField(name = "mail")
    public MailBean getMail() {
        return _mail;
    }

    /**
     * @param mail the mail to set
     */
    @JSONField(name = "mail")
    public void setMail(MailBean mail) {
        this._mail = mail;
    }

    /**
     * @return the hasCaseHistory
     */
    @JSONField(name = "hasCaseHistory")
    public boolean isHasCaseHistory() {
        return _hasCaseHistory;
    }

    /**
     * @param hasCaseHistory the hasCaseHistory to set
     */
    @JSONField(name = "hasCaseHistory")
    public void setHasCaseHistory(boolean hasCaseHistory) {
        this._hasCaseHistory = hasCaseHistory;
    }

    /**
     * @return the hasDiary
     */
    @JSONField(name = "hasDiary")
    public boolean isHasDiary() {
        return _hasDiary;
    }

    /**
     * @param hasDiary the hasDiary to set
     */
    @JSONField(name = "hasDiary")
    public void setHasDiary(boolean hasDiary) {
        this._hasDiary = hasDiary;
    }

    /**
     * @return the accountId
     */
    @JSONField(name = "accountId")
    public String getAccountId() {
        return _accountId;
    }

    /**
     * @param accountId the accountId to set
     */
    @JSONField(name = "accountId")
    public void setAccountId(String accountId) {
        this._accountId = accountId;
    }

    /**
     * @return the password
     */
    @JSONField(deserialize = false, serialize = false)
    public String getPassword() {
        return _password;
    }

    /**
     * @param password the password to set
     */
    @JSONField(deserialize = false, serialize = false)
    public void setPassword(String password) {
        this._password = password;
    }

    /**
     * @return the questionerId
     */
    @JSONField(deserialize = false, serialize = false)
    public String getQuestionerId() {
        return _questionerId;
    }

    /**
     * @param questionerId the questionerId to set
     */
    @JSONField(deserialize = false, serialize = false)
    public void setQuestionerId(String questionerId) {
        this._questionerId = questionerId;
    }

    /**
     * A null password prints as "null", otherwise as the mask. Mobile, balance and the other
     * fields print as they are.
     */
    @Override
    public String toString() {
        // the password is masked so it never ends up in logs
        return "PatientAccountBean [_questionerId=" + _questionerId + ", _accountId=" + _accountId + ", _mobile=" + _mobile + ", _balance=" + _balance + ", _password=" + (_password == null ? null : "******") + ", _score=" + _score + ", _isBlacklist=" + _isBlacklist + ", _blacklistReason=" + _blacklistReason + ", _canDoctorPush=" + _canDoctorPush + ", _canSystemPush=" + _canSystemPush + ", _mail=" + _mail + ", _hasCaseHistory=" + _hasCaseHistory + ", _hasDiary=" + _hasDiary + ", _hasCase=" + _hasCase + "]";
    }


}
