/*
 * Describes a patient edit sent as a POST to /psm/updatePatient: basic details plus three separate
 * lists that add, change and remove hospitalization numbers in one request. Unlike the medical
 * case request, no field has a query parameter binding, so every value reaches the object only
 * through its JSONField name. Getters hand back the stored arrays themselves, so a caller that
 * edits a returned array edits this request too.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.HospitalizationNumberBean;
import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/psm/updatePatient")
@AnnotationWrapper(value = POST.class)
public class UpdatePatientRequest extends CommonRequest {

	/**
	 * Fixed so that Java serialization of this request stays compatible across builds; changing it
	 * makes previously serialized copies unreadable.
	 */
	private static final long serialVersionUID = -8928368478154667990L;
	
	/**
	 * Identifies the patient being edited; the scalar fields after it are the details sent with
	 * it, each kept as a plain string with no format check here.
	 */
	private String _patientId;
	private String _patientName;
	private String _sex;
	private String _birthDate;
	private String _cityId;
	private String _healthcareTypeName;
	/**
	 * A primitive boolean, so a request that omits hasHeadPicture leaves it false rather than
	 * unknown.
	 */
	private boolean _hasHeadPicture;
	/**
	 * The three arrays are independent: new and updated entries carry full beans, while deletions
	 * carry only id strings, and any of them stays null when its key is absent.
	 */
	private HospitalizationNumberBean[] _newHospitalizationNumbers;
	private HospitalizationNumberBean[] _updateHospitalizationNumbers;
	private String[] _deleteHospitalizationIds;
	
	@JSONField(name="patientName")
	public String getPatientName() {
		return _patientName;
	}
	@JSONField(name="patientName")
	public void setPatientName(String patientName) {
		this._patientName = patientName;
	}
	@JSONField(name="sex")
	public String getSex() {
		return _sex;
	}
	@JSONField(name="sex")
	public void setSex(String sex) {
		this._sex = sex;
	}
	@JSONField(name="birthDate")
	public String getBirthDate() {
		return _birthDate;
	}
	@JSONField(name="birthDate")
	public void setBirthDate(String birthDate) {
		this._birthDate = birthDate;
	}
	@JSONField(name="cityId")
	public String getCityId() {
		return _cityId;
	}
	@JSONField(name="cityId")
	public void setCityId(String cityId) {
		this._cityId = cityId;
	}

	@JSONField(name="healthcareTypeName")
	public String getHealthcareTypeName() {
		return _healthcareTypeName;
	}
	@JSONField(name="healthcareTypeName")
	public void setHealthcareTypeName(String healthcareTypeName) {
		this._healthcareTypeName = healthcareTypeName;
	}
	@JSONField(name="hasHeadPicture")
	public boolean isHasHeadPicture() {
		return _hasHeadPicture;
	}
	@JSONField(name="hasHeadPicture")
	public void setHasHeadPicture(boolean hasHeadPicture) {
		this._hasHeadPicture = hasHeadPicture;
	}
	
	@JSONField(name="patientId")
	public String getPatientId() {
		return _patientId;
	}
	@JSONField(name="patientId")
	public void setPatientId(String patientId) {
		this._patientId = patientId;
	}	
	@JSONField(name="newHospitalizationNumbers")
	public HospitalizationNumberBean[] getNewHospitalizationNumbers() {
		return _newHospitalizationNumbers;
	}
	/**
	 * Replaces the whole array reference; entries are never merged with an earlier value.
	 */
	@JSONField(name="newHospitalizationNumbers")
	public void setNewHospitalizationNumbers(
			HospitalizationNumberBean[] newHospitalizationNumbers) {
		this._newHospitalizationNumbers = newHospitalizationNumbers;
	}
	@JSONField(name="updateHospitalizationNumbers")
	public HospitalizationNumberBean[] getUpdateHospitalizationNumbers() {
		return _updateHospitalizationNumbers;
	}
	@JSONField(name="updateHospitalizationNumbers")
	public void setUpdateHospitalizationNumbers(
			HospitalizationNumberBean[] updateHospitalizationNumbers) {
		this._updateHospitalizationNumbers = updateHospitalizationNumbers;
	}
	@JSONField(name="deleteHospitalizationIds")
	public String[] getDeleteHospitalizationIds() {
		return _deleteHospitalizationIds;
	}
	/**
	 * Holds only id strings, not beans, unlike the new and update lists.
	 */
	@JSONField(name="deleteHospitalizationIds")
	public void setDeleteHospitalizationIds(String[] deleteHospitalizationIds) {
		this._deleteHospitalizationIds = deleteHospitalizationIds;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Arrays.toString prints each array element by element and turns a null array into null,
		// so the three hospitalization lists print whether or not they were sent.
		builder.append("UpdatePatientRequest [patientId=").append(_patientId).append(", patientName=")
				.append(_patientName).append(", sex=").append(_sex).append(", birthDate=").append(_birthDate)
				.append(", cityId=").append(_cityId).append(", healthcareTypeName=").append(_healthcareTypeName)
				.append(", hasHeadPicture=").append(_hasHeadPicture).append(", newHospitalizationNumbers=")
				.append(Arrays.toString(_newHospitalizationNumbers)).append(", updateHospitalizationNumbers=")
				.append(Arrays.toString(_updateHospitalizationNumbers)).append(", deleteHospitalizationIds=")
				.append(Arrays.toString(_deleteHospitalizationIds)).append(", ").append(super.toString()).append("]");
		return builder.toString();
	}
	
	

}
