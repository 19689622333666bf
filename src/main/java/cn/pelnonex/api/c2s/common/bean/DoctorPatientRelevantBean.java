package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One doctor and one patient seen from their relation: both accounts, the relation type and the
 * entry's place in a paged list.
 */
public class DoctorPatientRelevantBean implements Serializable {

	private static final long serialVersionUID = 7553507098585928485L;

	private DoctorAccountBean _doctorAccount;
	private UserAccountBean _userAccount;
	private String _relationType;
	/**
	 * True when the patient already holds this doctor's private doctor service.
	 */
	private boolean _isMyPmd;
	/**
	 * Paging cursor of this entry: the last entry's sequence is sent as max or since to fetch the
	 * next page.
	 */
	private String _sequence;

	@JSONField(name = "doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}

	@JSONField(name = "doctorAccount")
	public void setDoctorAccount(DoctorAccountBean doctorAccount) {
		this._doctorAccount = doctorAccount;
	}

	@JSONField(name = "userAccount")
	public UserAccountBean getUserAccount() {
		return _userAccount;
	}

	@JSONField(name = "userAccount")
	public void setUserAccount(UserAccountBean userAccount) {
		this._userAccount = userAccount;
	}

	@JSONField(name = "relationType")
	public String getRelationType() {
		return _relationType;
	}

	@JSONField(name = "relationType")
	public void setRelationType(String relationType) {
		this._relationType = relationType;
	}

	@JSONField(name = "isMyPmd")
	public boolean isMyPmd() {
		return _isMyPmd;
	}

	@JSONField(name = "isMyPmd")
	public void setMyPmd(boolean isMyPmd) {
		this._isMyPmd = isMyPmd;
	}

	@JSONField(name = "sequence")
	public String getSequence() {
		return _sequence;
	}

	@JSONField(name = "sequence")
	public void setSequence(String sequence) {
		this._sequence = sequence;
	}

	@Override
	public String toString() {
		return "DoctorPatientRelevantBean [_doctorAccount=" + _doctorAccount + ", _userAccount="
				+ _userAccount + ", _relationType=" + _relationType + ", _isMyPmd=" + _isMyPmd
				+ ", _sequence=" + _sequence + "]";
	}

}
