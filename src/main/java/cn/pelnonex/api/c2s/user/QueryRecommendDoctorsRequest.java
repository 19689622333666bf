/*
 * Carries a POST request for /yjy/queryRecommendDoctors that filters by cityId, hospitalId,
 * sortType and hasConsult and pages with since and max, on top of CommonRequest. Each field is
 * bound to a query parameter and exposed through @JSONField accessors under the identical key, so
 * the query and JSON forms stay aligned.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/queryRecommendDoctors")
@AnnotationWrapper({ POST.class })
public class QueryRecommendDoctorsRequest extends CommonRequest {

	private static final long serialVersionUID = 3297960387418383461L;

	// Null until set; the string filters are held exactly as received.
	@QueryParam("cityId")
	private String _cityId;

	@QueryParam("hospitalId")
	private String _hospitalId;

	@QueryParam("sortType")
	private String _sortType;

	// Primitive boolean, so it stays false unless set, and an unset value can't be told apart from
	// an explicit false.
	@QueryParam("hasConsult")
	private boolean _hasConsult;

	@QueryParam("since")
	private String _since;

	@QueryParam("max")
	private String _max;

	@JSONField(name = "cityId")
	public String getCityId() {
		return _cityId;
	}

	@JSONField(name = "cityId")
	public void setCityId(String cityId) {
		this._cityId = cityId;
	}

	@JSONField(name = "hospitalId")
	public String getHospitalId() {
		return _hospitalId;
	}

	@JSONField(name = "hospitalId")
	public void setHospitalId(String hospitalId) {
		this._hospitalId = hospitalId;
	}

	@JSONField(name = "sortType")
	public String getSortType() {
		return _sortType;
	}

	@JSONField(name = "sortType")
	public void setSortType(String sortType) {
		this._sortType = sortType;
	}

	@JSONField(name = "hasConsult")
	public boolean isHasConsult() {
		return _hasConsult;
	}

	@JSONField(name = "hasConsult")
	public void setHasConsult(boolean hasConsult) {
		this._hasConsult = hasConsult;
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
		final StringBuilder sb = new StringBuilder();
		// Prints all six fields in declaration order, then the superclass text. hasConsult shows
		// true or false, and the strings show null when unset.
		sb.append("QueryRecommendDoctorsRequest [cityId=").append(_cityId)
				.append(", hospitalId=").append(_hospitalId)
				.append(", sortType=").append(_sortType)
				.append(", hasConsult=").append(_hasConsult).append(", since=")
				.append(_since).append(", max=").append(_max).append(", ").append(super.toString()).append("]");
		return sb.toString();
	}
}
