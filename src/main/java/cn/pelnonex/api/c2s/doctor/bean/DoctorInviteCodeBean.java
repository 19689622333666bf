/*
 * Holds one invitation record: the code, a first and last name, hospital and doctor ids, an invite
 * name, creation time, validity deadline, three flag strings and an overdue boolean. Unlike the
 * other fields, the overdue value uses a prefixed field: _isOverdue is read by isOverdue and
 * written by setOverdue, and both carry @JSONField(name = "isOverdue"), so JSON uses isOverdue
 * rather than a key derived from the method names. Nothing in this class compares validityTerm
 * with the current time, so whoever builds the bean must set the overdue flag to match.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 邀请信息
 */
public class DoctorInviteCodeBean implements Serializable {

	/**
	 * Changing this id makes instances serialized under the current value fail to deserialize.
	 */
	private static final long serialVersionUID = 3817350604744344932L;
	/**
	 * These fields have no underscore, unlike _isOverdue, so the annotation names and the field
	 * names give the same keys.
	 */
	private String id;
	private String inviteCode;
	private String firstName;
	private String lastName;
	private String hospitalId;
	private String doctorId;
	private Timestamp createTime;
	private String inviteName;
	/**
	 * A deadline kept as given; no calculation in this class uses it.
	 */
	private Timestamp validityTerm;
	private String registerFlg;
	private String inviteFlg;
	private String finalFlg;
	
	/**
	 * Defaults to false, so a bean whose setter never ran reports not overdue even if validityTerm
	 * has already passed.
	 */
	private boolean _isOverdue;
	@JSONField(name = "isOverdue")
	public boolean isOverdue() {
		return _isOverdue;
	}
	@JSONField(name = "isOverdue")
	public void setOverdue(boolean isOverdue) {
		this._isOverdue = isOverdue;
	}
	@JSONField(name = "id")
	public String getId() {
		return id;
	}
	@JSONField(name = "id")
	public void setId(String id) {
		this.id = id;
	}
	@JSONField(name = "inviteCode")
	public String getInviteCode() {
		return inviteCode;
	}
	@JSONField(name = "inviteCode")
	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}
	@JSONField(name = "firstName")
	public String getFirstName() {
		return firstName;
	}
	@JSONField(name = "firstName")
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	@JSONField(name = "lastName")
	public String getLastName() {
		return lastName;
	}
	@JSONField(name = "lastName")
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	@JSONField(name = "hospitalId")
	public String getHospitalId() {
		return hospitalId;
	}
	@JSONField(name = "hospitalId")
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}
	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return doctorId;
	}
	@JSONField(name = "doctorId")
	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}
	@JSONField(name = "createTime")
	public Timestamp getCreateTime() {
		return createTime;
	}
	@JSONField(name = "createTime")
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	@JSONField(name = "inviteName")
	public String getInviteName() {
		return inviteName;
	}
	@JSONField(name = "inviteName")
	public void setInviteName(String inviteName) {
		this.inviteName = inviteName;
	}
	@JSONField(name = "validityTerm")
	public Timestamp getValidityTerm() {
		return validityTerm;
	}
	@JSONField(name = "validityTerm")
	public void setValidityTerm(Timestamp validityTerm) {
		this.validityTerm = validityTerm;
	}
	@JSONField(name = "registerFlg")
	public String getRegisterFlg() {
		return registerFlg;
	}
	@JSONField(name = "registerFlg")
	public void setRegisterFlg(String registerFlg) {
		this.registerFlg = registerFlg;
	}
	@JSONField(name = "inviteFlg")
	public String getInviteFlg() {
		return inviteFlg;
	}
	@JSONField(name = "inviteFlg")
	public void setInviteFlg(String inviteFlg) {
		this.inviteFlg = inviteFlg;
	}
	@JSONField(name = "finalFlg")
	public String getFinalFlg() {
		return finalFlg;
	}
	@JSONField(name = "finalFlg")
	public void setFinalFlg(String finalFlg) {
		this.finalFlg = finalFlg;
	}
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Prints every field in declaration order with _isOverdue last, e.g. a fresh bean ends ",
		// finalFlg=null, _isOverdue=false]".
		builder.append("DoctorInviteCodeBean [id=").append(id)
				.append(", inviteCode=").append(inviteCode)
				.append(", firstName=").append(firstName)
				.append(", lastName=").append(lastName)
				.append(", hospitalId=").append(hospitalId)
				.append(", doctorId=").append(doctorId)
				.append(", createTime=").append(createTime)
				.append(", inviteName=").append(inviteName)
				.append(", validityTerm=").append(validityTerm)
				.append(", registerFlg=").append(registerFlg)
				.append(", inviteFlg=").append(inviteFlg)
				.append(", finalFlg=").append(finalFlg)
				.append(", _isOverdue=").append(_isOverdue).append("]");
		return builder.toString();
	}
	
}
