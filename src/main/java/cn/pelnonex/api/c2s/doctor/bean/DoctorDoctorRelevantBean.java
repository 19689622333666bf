/*
 * Describes a relation to another doctor: that doctor's account as a nested DoctorAccountBean,
 * follow and relation type strings, a case-history visibility switch, a verify message, a remark
 * and a sequence string. fastjson maps each underscore field to the key named in its accessors'
 * @JSONField and writes the nested account as a JSON object.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DoctorDoctorRelevantBean implements Serializable {

	private static final long serialVersionUID = 6321965301985780504L;
	
	private String _followType;
	private DoctorAccountBean _doctorAccount;
	private String _relationType;
	/**
	 * Primitive, so it reads false until set and serializes as a JSON boolean, never null.
	 */
	private boolean _canSeeCaseHistory;
	private String _verifyMessage;
	/**
	 * Starts as the empty string, and setRemark turns null into "", so getRemark does not yield
	 * null through the shown accessors.
	 */
	private String _remark="";
	private String _sequence;
	
	@JSONField(name = "followType")
	public String getFollowType() {
		return _followType;
	}
	@JSONField(name = "followType")
	public void setFollowType(String followType) {
		this._followType = followType;
	}
	@JSONField(name = "doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}
	@JSONField(name = "doctorAccount")
	public void setDoctorAccount(DoctorAccountBean doctorAccount) {
		this._doctorAccount = doctorAccount;
	}
	@JSONField(name = "canSeeCaseHistory")
	public boolean isCanSeeCaseHistory() {
		return _canSeeCaseHistory;
	}
	@JSONField(name = "canSeeCaseHistory")
	public void setCanSeeCaseHistory(boolean canSeeCaseHistory) {
		this._canSeeCaseHistory = canSeeCaseHistory;
	}
	@JSONField(name = "sequence")
	public String getSequence() {
		return _sequence;
	}
	@JSONField(name = "sequence")
	public void setSequence(String sequence) {
		this._sequence = sequence;
	}
	@JSONField(name = "remark")
	public String getRemark() {
		return _remark;
	}
	@JSONField(name = "remark")
	public void setRemark(String remark) {
		// A null passed in, whether from code or from a JSON null routed through this setter, is
		// stored as "", e.g. setRemark(null) then getRemark() returns "".
		this._remark = remark==null?"":remark;
	}
	@JSONField(name = "relationType")
	public String getRelationType() {
		return _relationType;
	}
	@JSONField(name = "relationType")
	public void setRelationType(String relationType) {
		this._relationType = relationType;
	}
	@JSONField(name = "verifyMessage")
	public String getVerifyMessage() {
		return _verifyMessage;
	}
	@JSONField(name = "verifyMessage")
	public void setVerifyMessage(String verifyMessage) {
		this._verifyMessage = verifyMessage;
	}
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Append order differs from field order; a null _doctorAccount prints as null, otherwise
		// that bean's own toString text is inserted.
		builder.append("DoctorDoctorRelevantBean [_relationType=")
				.append(_relationType).append(", _verifyMessage=")
				.append(_verifyMessage).append(", _remark=").append(_remark)
				.append(", _sequence=").append(_sequence)
				.append(", _canSeeCaseHistory=").append(_canSeeCaseHistory)
				.append(", _doctorAccount=").append(_doctorAccount)
				.append(", _followType=").append(_followType).append("]");
		return builder.toString();
	}

		
}
