/*
 * POST request to /yjy_doctor/queryDoctorsByDiseaseForDoctor that adds seven string values to the
 * common request: the paging values since and max, plus disease, domain, city and hospital ids and
 * a sort type. Each field carries a @QueryParam tag, and each getter and setter carries a
 * @JSONField tag with the same name. Every value is a string, so numeric ones such as max travel
 * as text and are not checked here.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryDoctorsByDiseaseForDoctor")
@AnnotationWrapper(POST.class)
public class QueryDoctorsByDiseaseForDoctorRequest extends CommonRequest {

	private static final long serialVersionUID = 1817483066607925488L;

	/**
	 * The paging fields keep the underscore prefix while the filter fields below do not. The tag
	 * names, not the Java field names, set the outside keys, so both styles give plain keys such
	 * as since and diseaseId.
	 */
	@QueryParam(value = "since")
	private String _since;

	@QueryParam(value = "max")
	private String _max;

	@QueryParam(value = "diseaseId")
	private String diseaseId;

	@QueryParam(value = "domainId")
	private String domainId;

	@QueryParam(value = "cityId")
	private String cityId;

	@QueryParam(value = "hospitalId")
	private String hospitalId;

	@QueryParam(value = "sortType")
	private String sortType;

	@JSONField(name = "diseaseId")
	public String getDiseaseId() {
		return diseaseId;
	}

	@JSONField(name = "diseaseId")
	public void setDiseaseId(String diseaseId) {
		this.diseaseId = diseaseId;
	}

	@JSONField(name = "domainId")
	public String getDomainId() {
		return domainId;
	}

	@JSONField(name = "domainId")
	public void setDomainId(String domainId) {
		this.domainId = domainId;
	}

	@JSONField(name = "cityId")
	public String getCityId() {
		return cityId;
	}

	@JSONField(name = "cityId")
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	@JSONField(name = "hospitalId")
	public String getHospitalId() {
		return hospitalId;
	}

	@JSONField(name = "hospitalId")
	public void setHospitalId(String hospitalId) {
		this.hospitalId = hospitalId;
	}

	@JSONField(name = "sortType")
	public String getSortType() {
		return sortType;
	}

	@JSONField(name = "sortType")
	public void setSortType(String sortType) {
		this.sortType = sortType;
	}

	@JSONField(name = "since")
	public String getSince() {
		return _since;
	}

	@JSONField(name = "since")
	public void setSince(String _since) {
		this._since = _since;
	}

	@JSONField(name = "max")
	public String getMax() {
		return _max;
	}

	@JSONField(name = "max")
	public void setMax(String _max) {
		this._max = _max;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Example: since "0", max "20", diseaseId "7" and the rest unset give
		// QueryDoctorsByDiseaseForDoctorRequest [since=0, max=20, diseaseId=7, domainId=null,
		// cityId=null, hospitalId=null, sortType=null,<parent text>].
		builder.append("QueryDoctorsByDiseaseForDoctorRequest [since=")
				.append(_since).append(", max=").append(_max)
				.append(", diseaseId=").append(diseaseId).append(", domainId=")
				.append(domainId).append(", cityId=").append(cityId)
				.append(", hospitalId=").append(hospitalId)
				.append(", sortType=").append(sortType).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
