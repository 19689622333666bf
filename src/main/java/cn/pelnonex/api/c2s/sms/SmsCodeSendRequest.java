/*
 * Plain holder for what an SMS send needs: the target mobile, the code, patient and voice flags,
 * and four SmsCarrierOperatorBean settings. It neither extends CommonRequest nor carries JSON or
 * query annotations, so any binder sees the names that the getters and setters imply. No field is
 * required or checked here, and each one is set independently.
 */
package cn.pelnonex.api.c2s.sms;

import cn.pelnonex.api.c2s.sms.bean.SmsCarrierOperatorBean;

public class SmsCodeSendRequest {
    private String _mobile;
    /**
     * Kept as the code text itself; this class neither generates nor checks it.
     */
    private String _smsCode;
    /**
     * Both flags are primitives and read false unless set; isPatient/setPatient give them the bean
     * property names patient and voice.
     */
    private boolean _isPatient;
    private boolean _isVoice;

    /**
     * Each of the four carrier settings is an independent reference that stays null unless its
     * setter is called, and nothing here picks among them.
     */
    private SmsCarrierOperatorBean _rongLian;
    private SmsCarrierOperatorBean _mengNet;
    private SmsCarrierOperatorBean _huyi;
    private SmsCarrierOperatorBean _alidayu;

    public String getSmsCode() {
        return _smsCode;
    }

    public void setSmsCode(String smsCode) {
        this._smsCode = smsCode;
    }

    public boolean isPatient() {
        return _isPatient;
    }

    public void setPatient(boolean isPatient) {
        this._isPatient = isPatient;
    }

    public boolean isVoice() {
        return _isVoice;
    }

    public void setVoice(boolean isVoice) {
        this._isVoice = isVoice;
    }

    public String getMobile() {
        return _mobile;
    }

    public void setMobile(String mobile) {
        this._mobile = mobile;
    }

    public SmsCarrierOperatorBean getRongLian() {
        return _rongLian;
    }

    public void setRongLian(SmsCarrierOperatorBean rongLian) {
        this._rongLian = rongLian;
    }

    public SmsCarrierOperatorBean getMengNet() {
        return _mengNet;
    }

    public void setMengNet(SmsCarrierOperatorBean mengNet) {
        this._mengNet = mengNet;
    }

    public SmsCarrierOperatorBean getHuyi() {
        return _huyi;
    }

    public void setHuyi(SmsCarrierOperatorBean huyi) {
        this._huyi = huyi;
    }

    public SmsCarrierOperatorBean getAlidayu() {
        return _alidayu;
    }

    public void setAlidayu(SmsCarrierOperatorBean alidayu) {
        this._alidayu = alidayu;
    }
}
