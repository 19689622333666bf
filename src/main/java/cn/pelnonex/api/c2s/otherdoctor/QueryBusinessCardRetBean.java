/*
 * Holds a doctor's business card: a numeric id plus twelve text fields for name, workplace,
 * titles, contact details, outpatient text and a remark. There is no logic. fastjson maps each
 * private field to a JSON key equal to its name without the leading underscore, through annotated
 * getter and setter pairs. toString prints every field, so a new field has to be added there as
 * well as to the accessors.
 */
package cn.pelnonex.api.c2s.otherdoctor;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryBusinessCardRetBean
{
    /**
     * Declared above the fields, which Java allows. It joins all thirteen values without quotes,
     * so a null value prints as null.
     */
    @Override
    public String toString()
    {
        return "ResearchBusinessCardResponse [_id=" + _id + ", _docName=" + _docName + ", _hospitalName="
                + _hospitalName + ", _departmentName=" + _departmentName + ", _skillTitleName=" + _skillTitleName
                + ", _academicTitleName=" + _academicTitleName + ", _mentorName=" + _mentorName + ", _otherTitle="
                + _otherTitle + ", _mobile=" + _mobile + ", _address=" + _address + ", _outpatient=" + _outpatient
                + ", _mailAddress=" + _mailAddress + ", _remark=" + _remark + "]";
    }

    /**
     * A primitive int, so a card whose JSON leaves out id reads as 0 rather than null, and a
     * missing id cannot be told apart from an id of 0.
     */
    private int _id;

    private String _docName;

    private String _hospitalName;

    private String _departmentName;

    private String _skillTitleName;

    private String _academicTitleName;

    private String _mentorName;

    private String _otherTitle;

    /**
     * The contact fields are free text with no format checks, and toString prints them in full,
     * mobile number included.
     */
    private String _mobile;

    private String _address;

    private String _outpatient;

    private String _mailAddress;

    private String _remark;

    @JSONField(name = "id")
    public int getId()
    {
        return _id;
    }

    /**
     * The setter parameters shadow the fields by name, which is why each assignment needs the this
     * qualifier; without it the parameter would be assigned to itself and the field would stay
     * unset.
     */
    @JSONField(name = "id")
    public void setId(int _id)
    {
        this._id = _id;
    }

    @JSONField(name = "docName")
    public String getDocName()
    {
        return _docName;
    }

    @JSONField(name = "docName")
    public void setDocName(String _docName)
    {
        this._docName = _docName;
    }

    @JSONField(name = "hospitalName")
    public String getHospitalName()
    {
        return _hospitalName;
    }

    @JSONField(name = "hospitalName")
    public void setHospitalName(String _hospitalName)
    {
        this._hospitalName = _hospitalName;
    }

    @JSONField(name = "departmentName")
    public String getDepartmentName()
    {
        return _departmentName;
    }

    @JSONField(name = "departmentName")
    public void setDepartmentName(String _departmentName)
    {
        this._departmentName = _departmentName;
    }

    @JSONField(name = "skillTitleName")
    public String getSkillTitleName()
    {
        return _skillTitleName;
    }

    @JSONField(name = "skillTitleName")
    public void setSkillTitleName(String _skillTitleName)
    {
        this._skillTitleName = _skillTitleName;
    }

    /**
     * The accessors are not in field order; each getter and setter pair is tied to its key only by
     * its annotation name.
     */
    @JSONField(name = "outpatient")
    public String getOutpatient()
    {
        return _outpatient;
    }

    @JSONField(name = "outpatient")
    public void setOutpatient(String _outpatient)
    {
        this._outpatient = _outpatient;
    }

    @JSONField(name = "mailAddress")
    public String getMailAddress()
    {
        return _mailAddress;
    }

    @JSONField(name = "mailAddress")
    public void setMailAddress(String _mailAddress)
    {
        this._mailAddress = _mailAddress;
    }

    @JSONField(name = "remark")
    public String getRemark()
    {
        return _remark;
    }

    @JSONField(name = "remark")
    public void setRemark(String _remark)
    {
        this._remark = _remark;
    }

    @JSONField(name = "academicTitleName")
    public String getAcademicTitleName()
    {
        return _academicTitleName;
    }

    @JSONField(name = "academicTitleName")
    public void setAcademicTitleName(String _academicTitleName)
    {
        this._academicTitleName = _academicTitleName;
    }

    @JSONField(name = "mentorName")
    public String getMentorName()
    {
        return _mentorName;
    }

    @JSONField(name = "mentorName")
    public void setMentorName(String _mentorName)
    {
        this._mentorName = _mentorName;
    }

    @JSONField(name = "otherTitle")
    public String getOtherTitle()
    {
        return _otherTitle;
    }

    @JSONField(name = "otherTitle")
    public void setOtherTitle(String _otherTitle)
    {
        this._otherTitle = _otherTitle;
    }

    @JSONField(name = "mobile")
    public String getMobile()
    {
        return _mobile;
    }

    @JSONField(name = "mobile")
    public void setMobile(String _mobile)
    {
        this._mobile = _mobile;
    }

    @JSONField(name = "address")
    public String getAddress()
    {
        return _address;
    }

    @JSONField(name = "address")
    public void setAddress(String _address)
    {
        this._address = _address;
    }

}
