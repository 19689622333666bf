/*
 * Carries an update to one medical case as a POST to /psm/updateMedicalCase. Each of its four
 * values is bound from a query parameter and also mapped to a JSON key of the same name. The rest
 * of the request, and the last part of toString, comes from CommonRequest.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/psm/updateMedicalCase")
@AnnotationWrapper(value = POST.class)
public class UpdateMedicalCaseRequest extends CommonRequest {

	private static final long serialVersionUID = -2699157755065046457L;
	
	/**
	 * QueryParam and JSONField give each field two separate bindings, so renaming one without the
	 * other splits the query key from the JSON key.
	 */
	@QueryParam("patientId")
	private String _patientId;
	@QueryParam("caseId")
	private String _caseId;
	@QueryParam("caseDate")
	private String _caseDate;
	@QueryParam("zpsScoreId")
	private String _zpsScoreId;
	
	@JSONField(name="patientId")
	public String getPatientId() {
		return _patientId;
	}
	@JSONField(name="caseId")
	public String getCaseId() {
		return _caseId;
	}
	@JSONField(name="caseId")
	public void setCaseId(String caseId) {
		_caseId = caseId;
	}
	@JSONField(name="patientId")
	public void setPatientId(String patientId) {
		this._patientId = patientId;
	}
	@JSONField(name="caseDate")
	public String getCaseDate() {
		return _caseDate;
	}	
	@JSONField(name="caseDate")
	public void setCaseDate(String caseDate) {
		_caseDate = caseDate;
	}
	
	@JSONField(name="zpsScoreId")
	public String getZpsScoreId() {
		return _zpsScoreId;
	}
	@JSONField(name="zpsScoreId")
	public void setZpsScoreId(String zpsScoreId) {
		this._zpsScoreId = zpsScoreId;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A null field prints as null rather than failing, and the CommonRequest text is appended
		// last inside the brackets.
		builder.append("UpdateMedicalCaseRequest [patientId=").append(_patientId).append(", caseId=").append(_caseId)
				.append(", caseDate=").append(_caseDate).append(", zpsScoreId=").append(_zpsScoreId).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}
	
	
}
