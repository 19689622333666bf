/*
 * Holds the request for /yjy_psm/queryCharts, naming a patient and carrying since and max strings.
 * Each field is bound under the same name as a query parameter and, through its accessors, as a
 * JSON key. The shape matches FetchJourneysRequest with patientId in place of caseId, and as
 * there, no value is checked or parsed here.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_psm/queryCharts")
@AnnotationWrapper(value = POST.class)
public class QueryChartsRequest extends CommonRequest {
    private static final long serialVersionUID = -5363297218488962441L;
    @QueryParam("patientId")
	private String _patientId;

    @QueryParam("since")
	private String _since;

    /**
     * Like since, max is a string, so "10" and "abc" are both accepted as is, and an unset max is
     * null.
     */
    @QueryParam("max")
	private String _max;

    @JSONField(name = "patientId")
	public String getPatientId() {
		return _patientId;
	}

    @JSONField(name = "patientId")
	public void setPatientId(String patientId) {
		this._patientId = patientId;
	}

    @JSONField(name = "since")
	public String getSince() {
		return _since;
	}

    @JSONField(name = "since")
	public void setSince(String since) {
		this._since = since;
	}

    @JSONField(name = "max")
	public String getMax() {
		return _max;
	}

    @JSONField(name = "max")
	public void setMax(String max) {
		this._max = max;
	}

	@Override
	public String toString() {
		return "QueryChartsRequest [_patientId=" + _patientId + ", _since="
				+ _since + ", _max=" + _max + ", _globalDeviceType="
				+ _globalDeviceType + ", _globalDeviceModel="
				+ _globalDeviceModel + ", _globalAppType=" + _globalAppType
				+ ", _globalAppVersion=" + _globalAppVersion
				+ ", _globalDeviceRom=" + _globalDeviceRom + ", _token="
				+ _token + ", _accountId=" + _accountId + ", _callback="
				+ _callback + "]";
	}

	
}
