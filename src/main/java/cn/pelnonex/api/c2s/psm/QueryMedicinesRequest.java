/*
 * Carries the filters of a medicine query posted to /yjy_psm/queryMedicines: patientId,
 * medicinesClassify and parentMedicineId. Each is a string bound as a query parameter on the field
 * and as a JSON key on its accessors. The fields are declared after the accessors, which Java
 * allows, and any filter left unset stays null. toString adds the inherited CommonRequest fields.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_psm/queryMedicines")
@AnnotationWrapper(POST.class)
public class QueryMedicinesRequest extends CommonRequest {

	/**
	 * A public no-argument constructor lets reflective binders such as fastjson create the object
	 * before calling its setters.
	 */
	public QueryMedicinesRequest() {}
	
	@JSONField(name = "patientId")	
	public String getPatientId() {
		return _patientId;
	}

	@JSONField(name = "patientId")	
	public void setPatientId(String patientId) {
		this._patientId = patientId;
	}
	@JSONField(name = "medicinesClassify")	
	public String getMedicinesClassify() {
		return _medicinesClassify;
	}

	@JSONField(name = "medicinesClassify")	
	public void setMedicinesClassify(String medicinesClassify) {
		this._medicinesClassify = medicinesClassify;
	}

	@JSONField(name = "parentMedicineId")	
	public String getParentMedicineId() {
		return _parentMedicineId;
	}

	@JSONField(name = "parentMedicineId")	
	public void setParentMedicineId(String parentMedicineId) {
		this._parentMedicineId = parentMedicineId;
	}

	/**
	 * Each query-parameter name matches the JSON key on the field's accessors; renaming one
	 * without the other would make the two bindings fill different names.
	 */
	@QueryParam("patientId")
	private String 			_patientId;

	@QueryParam("medicinesClassify")
	private String 			_medicinesClassify;
	
	@QueryParam("parentMedicineId")
	private String 			_parentMedicineId;

	private static final long serialVersionUID = 7597524662371560806L;
	
	@Override
	public String toString() {
		return "QueryMedicinesRequest [_patientId=" + _patientId
				+ ", _parentMedicineId=" + _parentMedicineId
				+ ", _medicinesClassify=" + _medicinesClassify
				+ ", _globalDeviceType=" + _globalDeviceType
				+ ", _globalDeviceModel=" + _globalDeviceModel
				+ ", _globalAppType=" + _globalAppType + ", _globalAppVersion="
				+ _globalAppVersion + ", _globalDeviceRom=" + _globalDeviceRom
				+ ", _token=" + _token + ", _accountId=" + _accountId
				+ ", _callback=" + _callback + "]";
	}
}
