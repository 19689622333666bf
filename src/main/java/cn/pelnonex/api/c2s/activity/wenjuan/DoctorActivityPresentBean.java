/*
 * Records one present sent to a doctor in an activity: the PresentBean, whether and when it was
 * pushed (raw and formatted time), the send type and remark, and the receiving doctor's
 * DoctorAccountBean. fastjson nests the present and the doctor account as objects under present
 * and doctorAccount, and maps the other fields by their annotated accessor names.
 */
package cn.pelnonex.api.c2s.activity.wenjuan;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.c2s.common.bean.PresentBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DoctorActivityPresentBean implements Serializable {
    private static final long serialVersionUID = 6330746507799021761L;

    private PresentBean _present;

    /**
     * A primitive, so it is false when unset or absent from the JSON. pushTime and formatPushTime
     * are separate strings that this class neither clears nor checks against this flag.
     */
    private boolean _hadPush;

    private String _pushTime;

    private String _formatPushTime;

    /**
     * A free string, and this class checks it against no set of allowed values.
     */
    private String _sendType;

    private String _sendRemark;

    // 接收礼物的医生信息
    private DoctorAccountBean _doctorAccount;

    @JSONField(name = "present")
    public PresentBean getPresent() {
        return _present;
    }

    @JSONField(name = "present")
    public void setPresent(PresentBean present) {
        _present = present;
    }

    @JSONField(name = "hadPush")
    public boolean isHadPush() {
        return _hadPush;
    }

    @JSONField(name = "hadPush")
    public void setHadPush(boolean hadPush) {
        _hadPush = hadPush;
    }

    @JSONField(name = "pushTime")
    public String getPushTime() {
        return _pushTime;
    }

    @JSONField(name = "pushTime")
    public void setPushTime(String pushTime) {
        _pushTime = pushTime;
    }

    @JSONField(name = "formatPushTime")
    public String getFormatPushTime() {
        return _formatPushTime;
    }

    @JSONField(name = "formatPushTime")
    public void setFormatPushTime(String formatPushTime) {
        _formatPushTime = formatPushTime;
    }

    @JSONField(name = "sendType")
    public String getSendType() {
        return _sendType;
    }

    @JSONField(name = "sendType")
    public void setSendType(String sendType) {
        _sendType = sendType;
    }

    @JSONField(name = "sendRemark")
    public String getSendRemark() {
        return _sendRemark;
    }

    @JSONField(name = "sendRemark")
    public void setSendRemark(String sendRemark) {
        _sendRemark = sendRemark;
    }

    @JSONField(name = "doctorAccount")
    public DoctorAccountBean getDoctorAccount() {
        return _doctorAccount;
    }

    @JSONField(name = "doctorAccount")
    public void setDoctorAccount(DoctorAccountBean doctorAccount) {
        _doctorAccount = doctorAccount;
    }

    @Override
    public String toString() {
        // Concatenation calls toString on the nested present and doctor account, so their formats
        // shape this output, and unset ones print as null.
        return "DoctorActivityPresentBean [_present=" + _present
                + ", _hadPush=" + _hadPush + ", _pushTime=" + _pushTime
                + ", _formatPushTime=" + _formatPushTime + ", _sendType="
                + _sendType + ", _sendRemark=" + _sendRemark + ", _doctorAccount="
                + _doctorAccount + "]";
    }

}
