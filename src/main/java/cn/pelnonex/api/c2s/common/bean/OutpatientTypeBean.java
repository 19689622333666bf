/*
 * Describes an outpatient type by id, name and describe title, all strings. Fastjson annotations
 * on each getter and setter pair map them to and from JSON keys of the same names. It has the same
 * shape as the notice type bean, so both carry a describeTitle key.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @Description: 门诊类型
 */
public class OutpatientTypeBean implements Serializable {
    /**
     * The fixed UID keeps earlier serialized copies readable for as long as it is not changed.
     */
    private static final long serialVersionUID = -2288491390114111852L;
    private String _outpatientTypeId;
    private String _outpatientTypeName;
    private String _describeTitle;

    /**
     * @return the describeTitle
     */
    @JSONField(name="describeTitle")
    public String getDescribeTitle() {
        return _describeTitle;
    }

    /**
     * @param describeTitle the describeTitle to set
     */
    @JSONField(name="describeTitle")
    public void setDescribeTitle(String describeTitle) {
        this._describeTitle = describeTitle;
    }

    /**
     * @return the outpatientTypeId
     */
    @JSONField(name="outpatientTypeId")
    public String getOutpatientTypeId() {
        return _outpatientTypeId;
    }

    /**
     * @param outpatientTypeId the outpatientTypeId to set
     */
    @JSONField(name="outpatientTypeId")
    public void setOutpatientTypeId(String outpatientTypeId) {
        this._outpatientTypeId = outpatientTypeId;
    }

    /**
     * @return the outpatientTypeName
     */
    @JSONField(name="outpatientTypeName")
    public String getOutpatientTypeName() {
        return _outpatientTypeName;
    }

    /**
     * @param outpatientTypeName the outpatientTypeName to set
     */
    @JSONField(name="outpatientTypeName")
    public void setOutpatientTypeName(String outpatientTypeName) {
        this._outpatientTypeName = outpatientTypeName;
    }

    @Override
    public String toString() {
        // Prints id, name and describe title in that order, with null for any unset value.
        return "OutpatientTypeBean [_outpatientTypeId=" + _outpatientTypeId + ", _outpatientTypeName=" + _outpatientTypeName + ", _describeTitle=" + _describeTitle + "]";
    }



}
