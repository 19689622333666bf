/*
 * Describes one treatment a user recorded for a case: its id, a nested treatment type, an array of
 * multimedia beans and free-text remarks, all mapped by fastjson under the keys named on the
 * accessors. The case id is excluded from JSON in both directions and lives only in code and in
 * toString. toString prints the array through Arrays.toString, so each media bean's own toString
 * appears, and a null array prints as "null".
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.psm.bean.TreatmentTypeBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class UserTreatmentBean implements Serializable {
    private static final long serialVersionUID = -2234235826202201281L;
    private String _caseId;
    private String _userTreatmentId;
    private TreatmentTypeBean _treatmentType;
    private MultiMediaBean[] _multiMedias;
    private String _remarks;

    @JSONField(serialize = false, deserialize = false)
    public String getCaseId() {
	return this._caseId;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setCaseId(String caseId) {
	this._caseId = caseId;
    }

    @JSONField(name = "userTreatmentId")
    public String getUserTreatmentId() {
	return this._userTreatmentId;
    }

    @JSONField(name = "userTreatmentId")
    public void setUserTreatmentId(String treatmentId) {
	this._userTreatmentId = treatmentId;
    }

    @JSONField(name = "treatmentType")
    public TreatmentTypeBean getTreatmentType() {
	return this._treatmentType;
    }

    @JSONField(name = "treatmentType")
    public void setTreatmentType(TreatmentTypeBean treatmentType) {
	this._treatmentType = treatmentType;
    }

    /**
     * The array is stored and returned by reference without copying, so a caller that changes its
     * elements changes this bean too.
     */
    @JSONField(name = "multiMedias")
    public MultiMediaBean[] getMultiMedias() {
	return this._multiMedias;
    }

    @JSONField(name = "multiMedias")
    public void setMultiMedias(MultiMediaBean[] multiMedias) {
	this._multiMedias = multiMedias;
    }

    @JSONField(name = "remarks")
    public String getRemarks() {
	return this._remarks;
    }

    @JSONField(name = "remarks")
    public void setRemarks(String remarks) {
	this._remarks = remarks;
    }

    @Override
    public String toString() {
	return "UserTreatmentBean [_userTreatmentId=" + this._userTreatmentId
		+ ", _treatmentType=" + this._treatmentType + ", _multiMedias="
		+ Arrays.toString(this._multiMedias) + ", _remarks="
		+ this._remarks + ", _caseId=" + this._caseId + "]";
    }

}
