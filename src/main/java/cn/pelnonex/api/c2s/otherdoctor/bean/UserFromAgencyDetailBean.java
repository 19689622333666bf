/*
 * Describes one user reached through an agency: account id, mobile, scan time and status. All four
 * are kept as strings under JSON keys of the same names.
 */
package cn.pelnonex.api.c2s.otherdoctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UserFromAgencyDetailBean implements Serializable {

    private static final long serialVersionUID = 1159363309548225405L;

    @JSONField(name = "accountId")
    private String _accountId;

    @JSONField(name = "mobile")
    private String _mobile;

    /**
     * scanTime and status are plain strings, and no date parsing or status check happens here, so
     * any format the producer sends is stored unchanged.
     */
    @JSONField(name = "scanTime")
    private String _scanTime;

    @JSONField(name = "status")
    private String _status;

    public String getAccountId() {
        return _accountId;
    }

    public void setAccountId(String accountId) {
        this._accountId = accountId;
    }

    public String getMobile() {
        return _mobile;
    }

    public void setMobile(String mobile) {
        this._mobile = mobile;
    }

    public String getScanTime() {
        return _scanTime;
    }

    public void setScanTime(String scanTime) {
        this._scanTime = scanTime;
    }

    public String getStatus() {
        return _status;
    }

    public void setStatus(String status) {
        this._status = status;
    }
}
