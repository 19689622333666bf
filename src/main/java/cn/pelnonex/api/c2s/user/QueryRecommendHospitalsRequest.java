/*
 * Carries a POST request for /yjy/queryRecommendHospitals with a cityId string and a hasConsult
 * flag, on top of CommonRequest. Unlike the doctor recommendation request, it takes no since or
 * max.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/queryRecommendHospitals")
@AnnotationWrapper({ POST.class })
public class QueryRecommendHospitalsRequest extends CommonRequest {

	private static final long serialVersionUID = 5689903768785441572L;

	@QueryParam("cityId")
	private String _cityId;

	// A primitive boolean, so it is false whenever it isn't set.
	@QueryParam("hasConsult")
	private boolean _hasConsult;

	@JSONField(name = "hasConsult")
	public boolean isHasConsult() {
		return _hasConsult;
	}

	@JSONField(name = "hasConsult")
	public void setHasConsult(boolean hasConsult) {
		this._hasConsult = hasConsult;
	}

	@JSONField(name = "cityId")
	public String getCityId() {
		return _cityId;
	}

	@JSONField(name = "cityId")
	public void setCityId(String cityId) {
		this._cityId = cityId;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// Fields print in the order cityId, hasConsult, then the inherited text.
		sb.append("QueryRecommendHospitalsRequest [cityId=").append(_cityId)
				.append(", hasConsult=").append(_hasConsult).append(", ")
				.append(super.toString()).append("]");
		return sb.toString();
	}
}
