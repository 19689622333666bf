/*
 * Holds one thank-you record as a plain data carrier that fastjson converts to and from JSON
 * through its annotated getters and setters, and that Java serialization can also persist. Each of
 * the seven properties maps to a JSON key equal to its field name without the leading underscore.
 * The nested user account travels as a sub-object built by UserAccountBean's own mapping. Setters
 * store values as given with no checks, so time, sequence and identifier text arrive unparsed.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * <pre>
 * 感谢记录bean
 * </pre>
 */
public class ThankNoteBean implements Serializable {

    /**
     * Fixed version identifier for Java serialization; changing it makes previously serialized
     * instances fail to load.
     */
    private static final long serialVersionUID = 1954373838882429457L;

    /**
     * 是否已删除
     */
    private boolean _isDelete;

    /**
     * 感谢标识
     */
    private String _thankNoteId;

    /**
     * 用户帐号
     */
    private UserAccountBean _userAccount;

    /**
     * 格式化的时间
     */
    private String _dateFormatTime;

    /**
     * 序号
     */
    private String _sequence;

    /**
     * 添加时间
     */
    private String _addTime;

    /**
     * 感谢内容
     */
    private String _thankContent;

    /**
     * The explicit name keeps the key as "isDelete"; by bean naming, a boolean getter called
     * isDelete would otherwise expose the property as "delete". Getter and setter carry the same
     * name so reading and writing use one key.
     */
    @JSONField(name = "isDelete")
    public boolean isDelete() {
        return _isDelete;
    }

    @JSONField(name = "isDelete")
    public void setDelete(boolean isDelete) {
        this._isDelete = isDelete;
    }

    @JSONField(name = "thankNoteId")
    public String getThankNoteId() {
        return _thankNoteId;
    }

    @JSONField(name = "thankNoteId")
    public void setThankNoteId(String thankNoteId) {
        this._thankNoteId = thankNoteId;
    }

    @JSONField(name = "userAccount")
    public UserAccountBean getUserAccount() {
        return _userAccount;
    }

    @JSONField(name = "userAccount")
    public void setUserAccount(UserAccountBean userAccount) {
        this._userAccount = userAccount;
    }

    @JSONField(name = "dateFormatTime")
    public String getDateFormatTime() {
        return _dateFormatTime;
    }

    @JSONField(name = "dateFormatTime")
    public void setDateFormatTime(String dateFormatTime) {
        this._dateFormatTime = dateFormatTime;
    }

    @JSONField(name = "sequence")
    public String getSequence() {
        return _sequence;
    }

    @JSONField(name = "sequence")
    public void setSequence(String sequence) {
        this._sequence = sequence;
    }

    @JSONField(name = "addTime")
    public String getAddTime() {
        return _addTime;
    }

    @JSONField(name = "addTime")
    public void setAddTime(String addTime) {
        this._addTime = addTime;
    }

    @JSONField(name = "thankContent")
    public String getThankContent() {
        return _thankContent;
    }

    @JSONField(name = "thankContent")
    public void setThankContent(String thankContent) {
        this._thankContent = thankContent;
    }

    @Override
    public String toString() {
        // Lists every field, including the nested account through UserAccountBean.toString, which
        // hides any set password.
        return "ThankNoteBean [_thankNoteId=" + _thankNoteId + ", _thankContent=" + _thankContent
                + ", _addTime=" + _addTime + ", _dateFormatTime=" + _dateFormatTime
                + ", _sequence=" + _sequence + ", _userAccount=" + _userAccount + ", _isDelete="
                + _isDelete + "]";
    }

}
