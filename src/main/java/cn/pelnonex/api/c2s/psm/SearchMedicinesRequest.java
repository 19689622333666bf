/*
 * Carries one medicine name for a search posted to /yjy_psm/searchMedicines. The name is bound
 * both as the medicineName query parameter on the field and as the medicineName JSON key on its
 * accessors. toString appends the inherited CommonRequest fields.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_psm/searchMedicines")
@AnnotationWrapper(POST.class)
public class SearchMedicinesRequest extends CommonRequest {
	
	/**
	 * Stored as given; the class does no trimming or checking, and the name stays null until it is
	 * set.
	 */
	@QueryParam("medicineName")
	private String 			_medicineName;
	
	public SearchMedicinesRequest() {
	}
	

	@JSONField(name = "medicineName")	
	public String getMedicineName() {
		return _medicineName;
	}

	@JSONField(name = "medicineName")	
	public void setMedicineName(String medicineName) {
		this._medicineName = medicineName;
	}

	@Override
	public String toString() {
		return "SearchMedicinesBean [_medicineName=" + _medicineName
				+ ", _globalDeviceType=" + _globalDeviceType
				+ ", _globalDeviceModel=" + _globalDeviceModel
				+ ", _globalAppType=" + _globalAppType + ", _globalAppVersion="
				+ _globalAppVersion + ", _globalDeviceRom=" + _globalDeviceRom
				+ ", _token=" + _token + ", _accountId=" + _accountId
				+ ", _callback=" + _callback + "]";
	}

	private static final long serialVersionUID = 3910674596749325022L;
}
