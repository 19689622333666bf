/*
 * Holds the body of a journey update request sent to "/yjy_psm/updateJourney". With fastjson, each
 * private field is read and written through its annotated getter and setter, under the JSON key
 * that the annotation names. Case, journey, type, remarks, hospital, journey time, media ids to
 * remove and a head-media flag sit next to the common request fields from CommonRequest. This
 * class uses the inherited fields only to print them in toString.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_psm/updateJourney")
@AnnotationWrapper({POST.class})
public class UpdateJourneyRequest extends CommonRequest {

	private static final long serialVersionUID = -8969172317672308394L;

	private String _caseId;
	private String _journeyId;
	private String _journeyType;
	private String _remarks;
	private String _hospitalName;
	// The array is not copied: the setter keeps the caller's reference and the getter returns that
	// same array, so changes made through either side show in both.
	private String[] _removeMultiMediaIds;
	private String _journeyTime;
	
	// This field is a primitive boolean, so it is false until something sets it, including when a
	// JSON body has no "hasHeadMultiMedia" key.
	private boolean _hasHeadMultiMedia;
	
	// The getter uses the is-prefix for a boolean, and the annotation pins its JSON key to
	// "hasHeadMultiMedia".
	@JSONField(name = "hasHeadMultiMedia")
	public boolean isHasHeadMultiMedia() {
		return _hasHeadMultiMedia;
	}
	
	@JSONField(name = "hasHeadMultiMedia")
	public void setHasHeadMultiMedia(boolean hasHeadMultiMedia) {
		_hasHeadMultiMedia = hasHeadMultiMedia;
	}

	@JSONField(name = "caseId")
	public String getCaseId() {
		return _caseId;
	}

	@JSONField(name = "caseId")
	public void setCaseId(String caseId) {
		_caseId = caseId;
	}

	@JSONField(name = "journeyId")
	public String getJourneyId() {
		return _journeyId;
	}

	@JSONField(name = "journeyId")
	public void setJourneyId(String journeyId) {
		_journeyId = journeyId;
	}

	@JSONField(name = "journeyType")
	public String getJourneyType() {
		return _journeyType;
	}

	@JSONField(name = "journeyType")
	public void setJourneyType(String journeyType) {
		_journeyType = journeyType;
	}

	@JSONField(name = "remarks")
	public String getRemarks() {
		return _remarks;
	}

	@JSONField(name = "remarks")
	public void setRemarks(String remarks) {
		_remarks = remarks;
	}

	@JSONField(name = "hospitalName")
	public String getHospitalName() {
		return _hospitalName;
	}

	@JSONField(name = "hospitalName")
	public void setHospitalName(String hospitalName) {
		_hospitalName = hospitalName;
	}

	@JSONField(name = "removeMultiMediaIds")
	public String[] getRemoveMultiMediaIds() {
		return _removeMultiMediaIds;
	}

	@JSONField(name = "removeMultiMediaIds")
	public void setRemoveMultiMediaIds(String[] removeMultiMediaIds) {
		_removeMultiMediaIds = removeMultiMediaIds;
	}

	@JSONField(name = "journeyTime")
	public String getJourneyTime() {
		return _journeyTime;
	}

	@JSONField(name = "journeyTime")
	public void setJourneyTime(String journeyTime) {
		_journeyTime = journeyTime;
	}

	@Override
	public String toString() {
		// This class's own fields come first, then the fields inherited from CommonRequest.
		// Arrays.toString prints the ids themselves rather than the array's identity, or "null"
		// when the array is unset.
		return "UpdateJourneyRequest [_caseId=" + _caseId + ", _journeyId=" + _journeyId + ", _journeyType="
				+ _journeyType + ", _remarks=" + _remarks + ", _hospitalName=" + _hospitalName
				+ ", _removeMultiMediaIds=" + Arrays.toString(_removeMultiMediaIds) + ", _journeyTime=" + _journeyTime
				+ ", _hasHeadMultiMedia=" + _hasHeadMultiMedia
				+ ", _globalDeviceType=" + _globalDeviceType + ", _globalDeviceModel=" + _globalDeviceModel
				+ ", _globalAppType=" + _globalAppType + ", _globalAppVersion=" + _globalAppVersion
				+ ", _globalDeviceRom=" + _globalDeviceRom + ", _token=" + _token + ", _accountId=" + _accountId
				+ ", _callback=" + _callback + "]";
	}
}
