/*
 * Pairs one user medicine record of a case with its medicine for JSON output. fastjson maps
 * userMedicineId and the nested medicine bean, while the case id stays out of JSON in both
 * directions and appears only in toString.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import cn.pelnonex.api.c2s.psm.bean.MedicineBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UserMedicineBean implements Serializable {
    private static final long serialVersionUID = -8207115839809681202L;
    private String _caseId;
    private String _userMedicineId;
    private MedicineBean _medicine;

    /**
     * Never read from or written to JSON, so the case id stays null unless code sets it through
     * the setter.
     */
    @JSONField(serialize = false, deserialize = false)
    public String getCaseId() {
	return this._caseId;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setCaseId(String caseId) {
	this._caseId = caseId;
    }

    @JSONField(name = "userMedicineId")
    public String getUserMedicineId() {
	return this._userMedicineId;
    }

    @JSONField(name = "userMedicineId")
    public void setUserMedicineId(String userMedicineId) {
	this._userMedicineId = userMedicineId;
    }

    @JSONField(name = "medicine")
    public MedicineBean getMedicine() {
	return this._medicine;
    }

    @JSONField(name = "medicine")
    public void setMedicine(MedicineBean medicine) {
	this._medicine = medicine;
    }

    @Override
    public String toString() {
	return "UserMedicineBean [_userMedicineId=" + this._userMedicineId
		+ ", _medicine=" + this._medicine + ", _caseId=" + this._caseId
		+ "]";
    }
}
