/*
 * Holds the fields of a business card submission: an int id plus doctor name, hospital,
 * department, titles, mentor, mobile, mail address, address and remark. The accessors only store
 * and return values, with no trimming or validation. Each field is annotated for both query-string
 * binding and JSON, so the same key names apply on either path. Shared request fields come from
 * CommonRequest.
 */
package cn.pelnonex.api.c2s.otherdoctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

/**
 * Extends CommonRequest, so the inherited request fields travel with these card fields, but none
 * of them is touched here.
 */
public class SubmitBusinessCardRequest extends CommonRequest {

    private static final long serialVersionUID = 1L;

    @QueryParam("id")
    @JSONField(name = "id")
    private int _id;

    public int getId() {
        return _id;
    }

    public void setId(int id) {
        this._id = id;
    }

    /**
     * The String fields stay null when the request does not supply them, and the getters return
     * that null unchanged.
     */
    @QueryParam("docName")
    @JSONField(name = "docName")
    private String _docName;

    @QueryParam("hospitalName")
    @JSONField(name = "hospitalName")
    private String _hospitalName;

    @QueryParam("departmentName")
    @JSONField(name = "departmentName")
    private String _departmentName;

    @QueryParam("skillTitleName")
    @JSONField(name = "skillTitleName")
    private String _skillTitleName;

    @QueryParam("mailAddress")
    @JSONField(name = "mailAddress")
    private String _mailAddress;

    @QueryParam("remark")
    @JSONField(name = "remark")
    private String _remark;

    @QueryParam("academicTitleName")
    @JSONField(name = "academicTitleName")
    private String _academicTitleName;

    @QueryParam("mentorName")
    @JSONField(name = "mentorName")
    private String _mentorName;

    @QueryParam("otherTitle")
    @JSONField(name = "otherTitle")
    private String _otherTitle;

    @QueryParam("mobile")
    @JSONField(name = "mobile")
    private String _mobile;

    @QueryParam("address")
    @JSONField(name = "address")
    private String _address;

    public String getDocName() {
        return _docName;
    }

    public void setDocName(String docName) {
        this._docName = docName;
    }

    public String getHospitalName() {
        return _hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this._hospitalName = hospitalName;
    }

    public String getDepartmentName() {
        return _departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this._departmentName = departmentName;
    }

    public String getSkillTitleName() {
        return _skillTitleName;
    }

    public void setSkillTitleName(String skillTitleName) {
        this._skillTitleName = skillTitleName;
    }

    public String getMailAddress() {
        return _mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this._mailAddress = mailAddress;
    }

    public String getRemark() {
        return _remark;
    }

    public void setRemark(String remark) {
        this._remark = remark;
    }

    public String getAcademicTitleName() {
        return _academicTitleName;
    }

    public void setAcademicTitleName(String academicTitleName) {
        this._academicTitleName = academicTitleName;
    }

    public String getMentorName() {
        return _mentorName;
    }

    public void setMentorName(String mentorName) {
        this._mentorName = mentorName;
    }

    public String getOtherTitle() {
        return _otherTitle;
    }

    public void setOtherTitle(String otherTitle) {
        this._otherTitle = otherTitle;
    }

    public String getMobile() {
        return _mobile;
    }

    public void setMobile(String mobile) {
        this._mobile = mobile;
    }

    public String getAddress() {
        return _address;
    }

    public void setAddress(String address) {
        this._address = address;
    }

    @Override
    public String toString() {
        // Lists every card field, including id, but does not append super.toString(), so inherited
        // CommonRequest values are absent from this text. Mobile and mail address appear as given.
        return "InsertBusinessCardRequest [_id=" + _id + ", _docName=" + _docName + ", _hospitalName="
                + _hospitalName + ", _departmentName=" + _departmentName + ", _skillTitleName=" + _skillTitleName
                + ", _academicTitleName=" + _academicTitleName + ", _mentorName=" + _mentorName + ", _otherTitle="
                + _otherTitle + ", _mobile=" + _mobile + ", _address=" + _address + ", _mailAddress=" + _mailAddress
                + ", _remark=" + _remark + "]";
    }

}
