/*
 * Describes one chat peer as fastjson maps it: its account, doctor and chat ids, its display name
 * and head picture, and whether it is a friend. Because the bean is Serializable, it can also
 * travel as a Java object. The patient flag is excluded from JSON in both directions, so only code
 * sets it and only toString shows it.
 */
package cn.pelnonex.api.c2s.buddy.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ChatBean implements Serializable {

    private static final long serialVersionUID = -6205277505439905623L;

    public ChatBean() {
        super();
    }

    /**
     * Bean naming of isFriend/setFriend would give fastjson the key friend; the explicit name
     * forces isFriend so the JSON key matches the field.
     */
    @JSONField(name = "isFriend")
    public boolean isFriend() {
        return this._isFriend;
    }

    @JSONField(name = "isFriend")
    public void setFriend(final boolean isFriend) {
        this._isFriend = isFriend;
    }

    /**
     * Both deserialize and serialize are false, so incoming JSON never sets this flag and outgoing
     * JSON never contains it; it stays false unless code calls setPatient.
     */
    @JSONField(deserialize = false, serialize = false)
    public boolean isPatient() {
        return this._isPatient;
    }

    @JSONField(deserialize = false, serialize = false)
    public void setPatient(final boolean isPatient) {
        this._isPatient = isPatient;
    }

    @JSONField(name = "doctorId")
    public String getDoctorId() {
        return this._doctorId;
    }

    @JSONField(name = "doctorId")
    public void setDoctorId(final String doctorId) {
        this._doctorId = doctorId;
    }

    @JSONField(name = "headPicture")
    public String getHeadPicture() {
        return this._headPicture;
    }

    @JSONField(name = "headPicture")
    public void setHeadPicture(final String headPicture) {
        this._headPicture = headPicture;
    }

    @JSONField(name = "accountId")
    public String getAccountId() {
        return this._accountId;
    }

    @JSONField(name = "accountId")
    public void setAccountId(final String accountId) {
        this._accountId = accountId;
    }

    @JSONField(name = "chatId")
    public String getChatId() {
        return this._chatId;
    }

    @JSONField(name = "chatId")
    public void setChatId(final String chatId) {
        this._chatId = chatId;
    }

    @JSONField(name = "chatName")
    public String getChatName() {
        return this._chatName;
    }

    @JSONField(name = "chatName")
    public void setChatName(final String chatName) {
        this._chatName = chatName;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // The patient flag is printed here even though JSON omits it, so logs show state that the
        // wire form does not.
        builder.append("ChatBean [_isFriend=").append(_isFriend).append(", _accountId=").append(_accountId)
                .append(", _chatId=")
                .append(_chatId).append(", _chatName=").append(_chatName).append(", _headPicture=").append(_headPicture)
                .append(", _doctorId=").append(_doctorId).append(", _isPatient=").append(_isPatient).append("]");
        return builder.toString();
    }

    private boolean _isFriend;
    private String _accountId;
    private String _chatId;
    private String _chatName;
    private String _headPicture;
    private String _doctorId;
    private boolean _isPatient;
}
