/*
 * Holds one mail address entry for a card, with a boolean flag, a sender marker and a password.
 * JSON names are fixed on both getters and setters. The password accessors are marked to stay out
 * of serialization and deserialization, so the password can only be set through code.
 */
package cn.pelnonex.api.c2s.otherdoctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class SingleMailForCardBean implements Serializable {

    private static final long serialVersionUID = -1155407363721512282L;

    private String _mailAddress;

    private boolean _mailTrue;

    private String _password;

    /**
     * issender is a String, not a boolean, so whatever value the producer sends is passed through
     * as given.
     */
    private String _issender;

    @JSONField(serialize = false, deserialize = false)
    public String getPassword() {
        return _password;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setPassword(String password) {
        this._password = password;
    }

    @JSONField(name = "mailAddress")
    public String getMailAddress() {
        return _mailAddress;
    }

    @JSONField(name = "mailAddress")
    public void setMailAddress(String mailAddress) {
        this._mailAddress = mailAddress;
    }

    @JSONField(name = "mailTrue")
    public boolean isMailTrue() {
        return _mailTrue;
    }

    @JSONField(name = "mailTrue")
    public void setMailTrue(boolean mailTrue) {
        this._mailTrue = mailTrue;
    }

    @JSONField(name = "issender")
    public String getIssender() {
        return _issender;
    }

    @JSONField(name = "issender")
    public void setIssender(String issender) {
        this._issender = issender;
    }

    @Override
    public String toString() {
        // Prints asterisks for a non-null password and null otherwise, so logging this bean does
        // not show the password text.
        return "MailBean [_mailAddress=" + _mailAddress + ", _mailTrue=" + _mailTrue + ", _password="
                + (_password != null ? "******" : null) + ", _issender=" + _issender + "]";
    }

}
