/*
 * Describes a diagnosis update posted to /yjy_psm/updateDiagnoses for the case named by caseId:
 * diagnosis names to add, diagnosis ids to remove, and a free-text diagnosis. Only caseId is
 * annotated as a query parameter. The other three fields are bound solely through the JSON keys on
 * their accessors. toString prints both arrays with Arrays.toString, followed by the inherited
 * CommonRequest fields.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_psm/updateDiagnoses")
@AnnotationWrapper(POST.class)
public class UpdateDiagnosesRequest extends CommonRequest {
	public UpdateDiagnosesRequest() {
	}
	
	/**
	 * Additions are sent as names and removals as ids; either array stays null when its key is
	 * absent.
	 */
	private String[] 		_addDiagnosesNames;
	private String[] 		_removeDiagnosesIds;
	/**
	 * A single free-text string that travels apart from the two arrays; the class does not relate
	 * it to them.
	 */
	private String 			_textDiagnosis;
	
	@QueryParam("caseId")
	private String 			_caseId;
	
	
	@JSONField(name = "textDiagnosis")
	public String getTextDiagnosis() {
		return _textDiagnosis;
	}

	@JSONField(name = "textDiagnosis")
	public void setTextDiagnosis(String textDiagnosis) {
		this._textDiagnosis = textDiagnosis;
	}

	@JSONField(name = "caseId")
	public String getCaseId() {
		return _caseId;
	}

	@JSONField(name = "caseId")
	public void setCaseId(String caseId) {
		this._caseId = caseId;
	}

	@JSONField(name = "addDiagnosesNames")
	public String[] getAddDiagnosesNames() {
		return _addDiagnosesNames;
	}

	/**
	 * Stores the caller's array itself rather than a copy, so later edits to it show through the
	 * getter.
	 */
	@JSONField(name = "addDiagnosesNames")
	public void setAddDiagnosesNames(String[] diagnosesNames) {
		this._addDiagnosesNames = diagnosesNames;
	}

	@JSONField(name = "removeDiagnosesIds")
	public String[] getRemoveDiagnosesIds() {
		return _removeDiagnosesIds;
	}

	@JSONField(name = "removeDiagnosesIds")
	public void setRemoveDiagnosesIds(String[] diagnosesIds) {
		this._removeDiagnosesIds = diagnosesIds;
	}

	@Override
	public String toString() {
		return "UpdateDiagnosesRequest [_addDiagnosesNames="
				+ Arrays.toString(_addDiagnosesNames)
				+ ", _removeDiagnosesIds="
				+ Arrays.toString(_removeDiagnosesIds) + ", _textDiagnosis="
				+ _textDiagnosis + ", _caseId=" + _caseId
				+ ", _globalDeviceType=" + _globalDeviceType
				+ ", _globalDeviceModel=" + _globalDeviceModel
				+ ", _globalAppType=" + _globalAppType + ", _globalAppVersion="
				+ _globalAppVersion + ", _globalDeviceRom=" + _globalDeviceRom
				+ ", _token=" + _token + ", _accountId=" + _accountId
				+ ", _callback=" + _callback + "]";
	}

	private static final long serialVersionUID = -6036753056050576439L;
}
