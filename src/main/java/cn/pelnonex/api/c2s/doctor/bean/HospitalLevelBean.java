/*
 * Pairs a hospital level id with its name, both Strings, exposed through fastjson under
 * "hospitalLevelId" and "hospitalLevelName".
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class HospitalLevelBean implements Serializable {

    private static final long serialVersionUID = -4109698002478695392L;

    private String _hospitalLevelId;
    
    private String _hospitalLevelName;

    /**
     * Both values stay null until set; nothing here checks that the id and the name belong
     * together.
     */
    @JSONField(name = "hospitalLevelId")
    public String getHospitalLevelId() {
        return _hospitalLevelId;
    }

    @JSONField(name = "hospitalLevelId")
    public void setHospitalLevelId(String hospitalLevelId) {
        this._hospitalLevelId = hospitalLevelId;
    }

    @JSONField(name = "hospitalLevelName")
    public String getHospitalLevelName() {
        return _hospitalLevelName;
    }

    @JSONField(name = "hospitalLevelName")
    public void setHospitalLevelName(String hospitalLevelName) {
        this._hospitalLevelName = hospitalLevelName;
    }

    /**
     * Concatenation prints a null field as "null".
     */
    @Override
    public String toString() {
        return "HospitalLevelBean [_hospitalLevelId=" + _hospitalLevelId + ", _hospitalLevelName=" + _hospitalLevelName + "]";
    }
    

}
