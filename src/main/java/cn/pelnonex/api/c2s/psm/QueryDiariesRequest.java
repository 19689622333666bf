/*
 * Holds the inputs of a diary query posted to /yjy_psm/queryDiaries: a patient id, the strings max
 * and since, and an isClosedInterval flag. These sit beside the device, app, token, account and
 * callback fields inherited from CommonRequest. Each local field has a query-parameter name, and
 * its accessors carry a JSON key with the same spelling, so both bindings fill the same field.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_psm/queryDiaries")
@AnnotationWrapper(POST.class)
public class QueryDiariesRequest extends CommonRequest {
	
	public QueryDiariesRequest() {
	}
	
	/**
	 * Stays false unless a binder sets it, so an absent value reads as false.
	 */
	@QueryParam("isClosedInterval")
	private boolean 				_isClosedInterval;
	
	@QueryParam("patientId")
	private String 					_patientId;
	
	@QueryParam("max")
	private String 					_max;
	
	@QueryParam("since")
	private String 					_since;
	
	/**
	 * The explicit key keeps the JSON name isClosedInterval instead of the bean name
	 * closedInterval that the isX/setX accessor pair would otherwise produce.
	 */
	@JSONField(name = "isClosedInterval")	
	public boolean isClosedInterval() {
		return _isClosedInterval;
	}

	@JSONField(name = "isClosedInterval")	
	public void setClosedInterval(boolean isClosedInterval) {
		this._isClosedInterval = isClosedInterval;
	}

	@JSONField(name = "patientId")	
	public String getPatientId() {
		return _patientId;
	}

	@JSONField(name = "patientId")	
	public void setPatientId(String patientId) {
		this._patientId = patientId;
	}

	@JSONField(name = "max")	
	public String getMax() {
		return _max;
	}

	@JSONField(name = "max")	
	public void setMax(String max) {
		this._max = max;
	}

	@JSONField(name = "since")	
	public String getSince() {
		return _since;
	}

	@JSONField(name = "since")	
	public void setSince(String since) {
		this._since = since;
	}

	
	
	@Override
	public String toString() {
		return "QueryDiariesRequest [_patientId=" + _patientId + ", _max="
				+ _max + ", _since=" + _since + ", _isClosedInterval="
				+ _isClosedInterval + ", _globalDeviceType=" + _globalDeviceType
				+ ", _globalDeviceModel=" + _globalDeviceModel
				+ ", _globalAppType=" + _globalAppType + ", _globalAppVersion="
				+ _globalAppVersion + ", _globalDeviceRom=" + _globalDeviceRom
				+ ", _token=" + _token + ", _accountId=" + _accountId
				+ ", _callback=" + _callback + "]";
	}


	private static final long serialVersionUID = -2038172193362768235L;
}
