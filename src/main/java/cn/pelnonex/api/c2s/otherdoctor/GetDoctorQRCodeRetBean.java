/*
 * Data returned for a doctor's QR code: the code's URLs and MD5 value, a not-modified flag, the
 * doctor's display details, and device type and app version. It has no base class and no logic.
 * Each value moves in and out only through fastjson-annotated accessors, and the annotation names
 * are the keys that clients see. Several keys differ only in letter case, so a rename must keep
 * each annotation paired with the right field.
 */
package cn.pelnonex.api.c2s.otherdoctor;

import com.alibaba.fastjson.annotation.JSONField;

public class GetDoctorQRCodeRetBean
{
    /**
     * Starts as an empty string rather than null, so getQrcodeMD5 returns a non-null value even
     * when parsed JSON lacks the key.
     */
    private String _qrcodeMD5 = "";

    // 二维码下载地址
    private String _qrcodeUrl;

    // 详情页面地址
    private String _detailUrl;

    // 二维码是否未变
    private boolean _qrcodeNotModify;

    /**
     * The key qrCodeUrl4Print is separate from both qrcodeUrl and qrCodeUrl and has its own field,
     * declared below these accessors.
     */
    @JSONField(name = "qrCodeUrl4Print")
    public String getQrCodeUrl4Print()
    {
        return _qrCodeUrl4Print;
    }

    @JSONField(name = "qrCodeUrl4Print")
    public void setQrCodeUrl4Print(String _qrCodeUrl4Print)
    {
        this._qrCodeUrl4Print = _qrCodeUrl4Print;
    }

    private String _qrCodeUrl4Print;

    private String _docName;

    private String _hospitalName;

    private String _departmentName;

    private String _skillTitle;

    private String _academicTitle;

    private String _mentor;

    // 手机类型
    private String _globalDeviceType;

    // 手机版本号
    private String _globalAppVersion;

    /**
     * _qrCodeUrl (key qrCodeUrl) and _qrcodeUrl (key qrcodeUrl) are distinct fields, and JSON keys
     * are case-sensitive, so a payload that uses one spelling fills only the matching field.
     */
    private String _qrCodeUrl;
    /**
     * Separate from _detailUrl; the url key is read and written only through getUrl and setUrl.
     */
    private String _url;

    @JSONField(name = "qrcodeMD5")
    public String getQrcodeMD5()
    {
        return _qrcodeMD5;
    }

    @JSONField(name = "qrcodeUrl")
    public String getQrcodeUrl()
    {
        return _qrcodeUrl;
    }

    /**
     * Uses a get prefix on a boolean getter, and the explicit annotation fixes the key to
     * qrcodeNotModify whatever the method is called.
     */
    @JSONField(name = "qrcodeNotModify")
    public boolean getQrcodeNotModify()
    {
        return _qrcodeNotModify;
    }

    @JSONField(name = "qrcodeMD5")
    public void setQrcodeMD5(String _qrcodeMD5)
    {
        this._qrcodeMD5 = _qrcodeMD5;
    }

    @JSONField(name = "qrcodeUrl")
    public void setQrcodeUrl(String _qrcodeUrl)
    {
        this._qrcodeUrl = _qrcodeUrl;
    }

    @JSONField(name = "qrcodeNotModify")
    public void setQrcodeNotModify(boolean _qrcodeNotModify)
    {
        this._qrcodeNotModify = _qrcodeNotModify;
    }

    @JSONField(name = "detailUrl")
    public String getDetailUrl()
    {
        return _detailUrl;
    }

    /**
     * The parameter is named _url, but the value is stored in _detailUrl; the _url field is left
     * untouched here.
     */
    @JSONField(name = "detailUrl")
    public void setDetailUrl(String _url)
    {
        this._detailUrl = _url;
    }

    @JSONField(name = "docName")
    public String getDocName()
    {
        return _docName;
    }

    @JSONField(name = "hospitalName")
    public String getHospitalName()
    {
        return _hospitalName;
    }

    @JSONField(name = "departmentName")
    public String getDepartmentName()
    {
        return _departmentName;
    }

    @JSONField(name = "skillTitle")
    public String getSkillTitle()
    {
        return _skillTitle;
    }

    @JSONField(name = "academicTitle")
    public String getAcademicTitle()
    {
        return _academicTitle;
    }

    @JSONField(name = "mentor")
    public String getMentor()
    {
        return _mentor;
    }

    @JSONField(name = "globalDeviceType")
    public String getGlobalDeviceType()
    {
        return _globalDeviceType;
    }

    @JSONField(name = "globalAppVersion")
    public String getGlobalAppVersion()
    {
        return _globalAppVersion;
    }

    @JSONField(name = "qrCodeUrl")
    public String getQrCodeUrl()
    {
        return _qrCodeUrl;
    }

    @JSONField(name = "docName")
    public void setDocName(String docName)
    {
        this._docName = docName;
    }

    @JSONField(name = "hospitalName")
    public void setHospitalName(String hospitalName)
    {
        this._hospitalName = hospitalName;
    }

    @JSONField(name = "departmentName")
    public void setDepartmentName(String departmentName)
    {
        this._departmentName = departmentName;
    }

    @JSONField(name = "skillTitle")
    public void setSkillTitle(String skillTitle)
    {
        this._skillTitle = skillTitle;
    }

    @JSONField(name = "academicTitle")
    public void setAcademicTitle(String academicTitle)
    {
        this._academicTitle = academicTitle;
    }

    @JSONField(name = "mentor")
    public void setMentor(String mentor)
    {
        this._mentor = mentor;
    }

    @JSONField(name = "globalDeviceType")
    public void setGlobalDeviceType(String globalDeviceType)
    {
        this._globalDeviceType = globalDeviceType;
    }

    @JSONField(name = "globalAppVersion")
    public void setGlobalAppVersion(String globalAppVersion)
    {
        this._globalAppVersion = globalAppVersion;
    }

    @JSONField(name = "qrCodeUrl")
    public void setQrCodeUrl(String qrCodeUrl)
    {
        this._qrCodeUrl = qrCodeUrl;
    }

    @JSONField(name = "url")
    public String getUrl()
    {
        return _url;
    }

    @JSONField(name = "url")
    public void setUrl(String url)
    {
        this._url = url;
    }

    /**
     * Lists the fields in a fixed order, with strings in quotes and the flag unquoted; because
     * there is no base class, nothing follows the closing brace.
     */
    @Override
    public String toString()
    {
        return "GetDoctorQRCodeRetBean{" +
                "_qrcodeMD5='" + _qrcodeMD5 + '\'' +
                ", _qrcodeUrl='" + _qrcodeUrl + '\'' +
                ", _detailUrl='" + _detailUrl + '\'' +
                ", _qrcodeNotModify=" + _qrcodeNotModify +
                ", _docName='" + _docName + '\'' +
                ", _hospitalName='" + _hospitalName + '\'' +
                ", _departmentName='" + _departmentName + '\'' +
                ", _skillTitle='" + _skillTitle + '\'' +
                ", _academicTitle='" + _academicTitle + '\'' +
                ", _mentor='" + _mentor + '\'' +
                ", _url='" + _url + '\'' +
                ", _globalDeviceType='" + _globalDeviceType + '\'' +
                ", _globalAppVersion='" + _globalAppVersion + '\'' +
                ", _qrCodeUrl='" + _qrCodeUrl + '\'' +
                '}';
    }
}
