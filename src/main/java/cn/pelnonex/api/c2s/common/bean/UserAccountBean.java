/*
 * Describes a user account and links to the user's detail record and mail bean, exchanged as JSON
 * through fastjson annotations on its accessors. Twelve properties map to JSON keys matching the
 * field names. Seven are marked to be skipped both ways: the questioner id, WeChat id, password,
 * its MD5 form, the private mobile, account time and register device type. Those seven are set and
 * read only through the Java accessors, and they remain part of Java serialization. Balance and
 * score are held as text, and booleans stay false when JSON omits them. toString covers all
 * nineteen fields but masks both password values.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * <pre>
 * 用户账号bean
 * </pre>
 */
public class UserAccountBean implements Serializable {

    /**
     * Serialization version identifier; changing it breaks loading of earlier serialized
     * instances.
     */
    private static final long serialVersionUID = -3483713156720581384L;


    /**
     * 提问者标识
     */
    private String _questionerId;

    /**
     * 账号标识[accountId]
     */
    private String _accountId;

    /**
     * 手机号
     */
    private String _mobile;

    /**
     * 微信号
     */
    private String _wechatId;

    /**
     * 账户余额
     */
    private String _balance;

    /**
     * 账号密码
     */
    private String _password;

    /**
     * 分数
     */
    private String _score;

    /**
     * 是否是黑名单
     */
    private boolean _isBlacklist;

    /**
     * 被拉黑原因
     */
    private String _blacklistReason;

    /**
     * 医生是否可推送消息
     */
    private boolean _canDoctorPush;

    /**
     * 系统是否可推送消息
     */
    private boolean _canSystemPush;

    /**
     * 邮箱
     */
    private MailBean _mail;

    /**
     * 是否有病历
     */
    private boolean _hasCaseHistory;

    /**
     * 是否有日记
     */
    private boolean _hasDiary;

    /**
     * 用户详情
     */
    private UserDetailBean _userDetail;

    /**
     * 账户时间
     */
    private String _accountTime;

    /**
     * 注册设备类型
     */
    private String _registerDeviceType;

    /**
     * 私有手机号
     */
    private String _privateMobile;

    /**
     * MD5加密的密码
     */
    private String _passwordMd5;

    /**
     * The MD5 form of the password is excluded from JSON in both directions, so it can be set and
     * read only through these Java methods.
     */
    @JSONField(deserialize = false, serialize = false)
    public String getPasswordMd5() {
        return _passwordMd5;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setPasswordMd5(String passwordMd5) {
        this._passwordMd5 = passwordMd5;
    }

    /**
     * The private mobile is kept out of JSON while the ordinary "mobile" key stays mapped; the two
     * are separate fields with no link in this class.
     */
    @JSONField(deserialize = false, serialize = false)
    public String getPrivateMobile() {
        return _privateMobile;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setPrivateMobile(String privateMobile) {
        this._privateMobile = privateMobile;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getWechatId() {
        return _wechatId;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setWechatId(String wechatId) {
        this._wechatId = wechatId;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getAccountTime() {
        return _accountTime;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setAccountTime(String accountTime) {
        this._accountTime = accountTime;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getRegisterDeviceType() {
        return _registerDeviceType;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setRegisterDeviceType(String registerDeviceType) {
        this._registerDeviceType = registerDeviceType;
    }

    /**
     * Maps the nested detail object under "userDetail"; fastjson builds it with UserDetailBean's
     * own key mapping, and a missing key leaves it null.
     */
    @JSONField(name = "userDetail")
    public UserDetailBean getUserDetail() {
        return _userDetail;
    }

    @JSONField(name = "userDetail")
    public void setUserDetail(UserDetailBean userDetail) {
        this._userDetail = userDetail;
    }

    @JSONField(name = "mobile")
    public String getMobile() {
        return _mobile;
    }

    @JSONField(name = "mobile")
    public void setMobile(String mobile) {
        this._mobile = mobile;
    }

    /**
     * Balance is carried as a string both in the bean and in JSON, so no numeric parsing, rounding
     * or range check happens here.
     */
    @JSONField(name = "balance")
    public String getBalance() {
        return _balance;
    }

    @JSONField(name = "balance")
    public void setBalance(String balance) {
        this._balance = balance;
    }

    @JSONField(name = "score")
    public String getScore() {
        return _score;
    }

    @JSONField(name = "score")
    public void setScore(String score) {
        this._score = score;
    }

    /**
     * Naming the key "isBlacklist" keeps the "is" prefix that bean naming would otherwise drop
     * from the getter isBlacklist, which would give "blacklist".
     */
    @JSONField(name = "isBlacklist")
    public boolean isBlacklist() {
        return _isBlacklist;
    }

    @JSONField(name = "isBlacklist")
    public void setBlacklist(boolean isBlacklist) {
        this._isBlacklist = isBlacklist;
    }

    @JSONField(name = "blacklistReason")
    public String getBlacklistReason() {
        return _blacklistReason;
    }

    @JSONField(name = "blacklistReason")
    public void setBlacklistReason(String blacklistReason) {
        this._blacklistReason = blacklistReason;
    }

    /**
     * The push permission flags are plain booleans, so when JSON omits them they stay at their
     * default of false.
     */
    @JSONField(name = "canDoctorPush")
    public boolean isCanDoctorPush() {
        return _canDoctorPush;
    }

    @JSONField(name = "canDoctorPush")
    public void setCanDoctorPush(boolean canDoctorPush) {
        this._canDoctorPush = canDoctorPush;
    }

    @JSONField(name = "canSystemPush")
    public boolean isCanSystemPush() {
        return _canSystemPush;
    }

    @JSONField(name = "canSystemPush")
    public void setCanSystemPush(boolean canSystemPush) {
        this._canSystemPush = canSystemPush;
    }

    @JSONField(name = "mail")
    public MailBean getMail() {
        return _mail;
    }

    @JSONField(name = "mail")
    public void setMail(MailBean mail) {
        this._mail = mail;
    }

    @JSONField(name = "hasCaseHistory")
    public boolean isHasCaseHistory() {
        return _hasCaseHistory;
    }

    @JSONField(name = "hasCaseHistory")
    public void setHasCaseHistory(boolean hasCaseHistory) {
        this._hasCaseHistory = hasCaseHistory;
    }

    @JSONField(name = "hasDiary")
    public boolean isHasDiary() {
        return _hasDiary;
    }

    @JSONField(name = "hasDiary")
    public void setHasDiary(boolean hasDiary) {
        this._hasDiary = hasDiary;
    }

    /**
     * accountId is the identifier sent in JSON, whereas the questioner id further down is
     * excluded.
     */
    @JSONField(name = "accountId")
    public String getAccountId() {
        return _accountId;
    }

    @JSONField(name = "accountId")
    public void setAccountId(String accountId) {
        this._accountId = accountId;
    }

    /**
     * The plain password is excluded from JSON in both directions, so an account parsed from JSON
     * never carries it and an account written to JSON never emits it.
     */
    @JSONField(deserialize = false, serialize = false)
    public String getPassword() {
        return _password;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setPassword(String password) {
        this._password = password;
    }

    @JSONField(deserialize = false, serialize = false)
    public String getQuestionerId() {
        return _questionerId;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setQuestionerId(String questionerId) {
        this._questionerId = questionerId;
    }

    @Override
    public String toString() {
        // Prints every field, replacing password and passwordMd5 with six asterisks when set and
        // printing null when unset. Other values, including mobile numbers, appear as stored, and
        // the nested mail and detail beans use their own toString.
        return "UserAccountBean [_questionerId=" + _questionerId + ", _accountId=" + _accountId
                + ", _mobile=" + _mobile + ", _wechatId=" + _wechatId + ", _balance=" + _balance
                + ", _password=" + (_password == null ? null : "******") + ", _score=" + _score + ", _isBlacklist="
                + _isBlacklist + ", _blacklistReason=" + _blacklistReason + ", _canDoctorPush="
                + _canDoctorPush + ", _canSystemPush=" + _canSystemPush + ", _mail=" + _mail
                + ", _hasCaseHistory=" + _hasCaseHistory + ", _hasDiary=" + _hasDiary
                + ", _userDetail=" + _userDetail + ", _accountTime=" + _accountTime
                + ", _registerDeviceType=" + _registerDeviceType + ", _privateMobile="
                + _privateMobile + ", _passwordMd5=" + (_passwordMd5 == null ? null : "******") + "]";
    }

}
