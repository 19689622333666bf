/*
 * Combines counts of scans, accounts and downloads with an array of per-user detail rows. The
 * fields carry only @QueryParam names. Because there is no @JSONField, fastjson takes the JSON
 * keys from the getter names.
 */
package cn.pelnonex.api.c2s.otherdoctor.bean;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

public class UserFromAgencyBean implements Serializable {

    private static final long serialVersionUID = -7782447436193262195L;

    @QueryParam("scanCount")
    private int _scanCount;

    @QueryParam("accountCount")
    private int _accountCount;

    @QueryParam("downLoadCount")
    private int _downLoadCount;

    /**
     * The query parameter is userFromAgencyDetail, while the getter yields userFromAgencyDetails
     * as the JSON key. The array stays null when it is not set.
     */
    @QueryParam("userFromAgencyDetail")
    private UserFromAgencyDetailBean[] _userFromAgencyDetails;

    public int getScanCount() {
        return _scanCount;
    }

    public void setScanCount(int scanCount) {
        this._scanCount = scanCount;
    }

    public int getAccountCount() {
        return _accountCount;
    }

    public void setAccountCount(int accountCount) {
       this._accountCount = accountCount;
    }

    public int getDownLoadCount() {
        return _downLoadCount;
    }

    public void setDownLoadCount(int downLoadCount) {
       this._downLoadCount = downLoadCount;
    }

    public UserFromAgencyDetailBean[] getUserFromAgencyDetails() {
        return _userFromAgencyDetails;
    }

    public void setUserFromAgencyDetails(UserFromAgencyDetailBean[] userFromAgencyDetails) {
        this._userFromAgencyDetails = userFromAgencyDetails;
    }
}
