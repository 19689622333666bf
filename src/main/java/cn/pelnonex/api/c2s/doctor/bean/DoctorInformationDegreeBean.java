/*
 * Reports how complete a doctor's profile is: one overall degree and four part degrees (basic,
 * consult, outpatient, professional), each held as a String. fastjson maps the underscore fields
 * to the keys in the @JSONField annotations on both getter and setter. Nothing here computes the
 * overall value from the parts; whatever the caller stores is returned and serialized unchanged,
 * so a total that disagrees with its parts goes unnoticed.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DoctorInformationDegreeBean implements Serializable {
	
	
	private static final long serialVersionUID = -3129756758108736276L;
	/**
	 * Held as text, so a value like "80" or "80%" is kept as given, with no range check.
	 */
	private String _informationDegree;
	private String _basicInformationDegree;
	private String _consultInformationDegree;
	/**
	 * The key is outPatientInformationDegree with a capital P, matching the accessor names.
	 */
	private String _outPatientInformationDegree;
	private String _professionalInformationDegree;//医生专业信息完整度
	@JSONField(name = "informationDegree")
	public String getInformationDegree() {
		return _informationDegree;
	}
	@JSONField(name = "informationDegree")
	public void setInformationDegree(String informationDegree) {
		this._informationDegree = informationDegree;
	}
	@JSONField(name = "basicInformationDegree")
	public String getBasicInformationDegree() {
		return _basicInformationDegree;
	}
	@JSONField(name = "basicInformationDegree")
	public void setBasicInformationDegree(String basicInformationDegree) {
		this._basicInformationDegree = basicInformationDegree;
	}
	@JSONField(name = "consultInformationDegree")
	public String getConsultInformationDegree() {
		return _consultInformationDegree;
	}
	@JSONField(name = "consultInformationDegree")
	public void setConsultInformationDegree(String consultInformationDegree) {
		this._consultInformationDegree = consultInformationDegree;
	}
	@JSONField(name = "outPatientInformationDegree")
	public String getOutPatientInformationDegree() {
		return _outPatientInformationDegree;
	}
	@JSONField(name = "outPatientInformationDegree")
	public void setOutPatientInformationDegree(String outPatientInformationDegree) {
		this._outPatientInformationDegree = outPatientInformationDegree;
	}
	@JSONField(name = "professionalInformationDegree")
	public String getProfessionalInformationDegree() {
		return _professionalInformationDegree;
	}
	@JSONField(name = "professionalInformationDegree")
	public void setProfessionalInformationDegree(String professionalInformationDegree) {
		this._professionalInformationDegree = professionalInformationDegree;
	}
	
	@Override
	public String toString() {
		// Prints all five degrees in field order, with null ones shown as the text null.
		return "DoctorInformationDegreeBean [_informationDegree="
				+ _informationDegree + ", _basicInformationDegree="
				+ _basicInformationDegree + ", _consultInformationDegree="
				+ _consultInformationDegree + ", _outPatientInformationDegree="
				+ _outPatientInformationDegree + ", _professionalInformationDegree="
				+ _professionalInformationDegree + "]";
	}
}
