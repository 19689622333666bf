/*
 * Describes a POST to queryDoctorsByDisease that filters doctors by disease, domain, city and
 * hospital, orders them by a sort type, and pages with since and max. Each field is bound from a
 * query parameter of the same name and serialized by fastjson under that same name through its
 * accessor pair. Renaming a key means changing the QueryParam and both JSONField names together.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryDoctorsByDisease")
@AnnotationWrapper(value = POST.class)
public class QueryDoctorsByDiseaseRequest extends CommonRequest {
	private static final long serialVersionUID = 1817483066607925488L;
	/**
	 * Paging cursor kept as text; the class does no parsing, so any format is passed through as
	 * given.
	 */
	@QueryParam("since")
	private String _since;
	/**
	 * Page size kept as a string and not checked here; a null value simply leaves it unset.
	 */
	@QueryParam("max")
	private String _max;
	/**
	 * These filter fields lack the underscore prefix used for since and max, but binding goes by
	 * the annotation names, not the field names.
	 */
	@QueryParam("diseaseId")
	private String diseaseId;
	@QueryParam("domainId")
	private String domainId;
	@QueryParam("cityId")
	private String cityId;
	@QueryParam("hospitalId")
	private String hospitalId;
	@QueryParam("sortType")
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
		return this._since;
	}
	
	@JSONField(name = "since")
	public void setSince(final String since) {
		this._since = since;
	}
	
	@JSONField(name = "max")
	public String getMax() {
		return this._max;
	}
	
	@JSONField(name = "max")
	public void setMax(final String max) {
		this._max = max;
	}
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Every field is printed, null ones as null, with the parent text last.
		builder.append("QueryDoctorsByDiseaseRequest [")
			.append("since=").append(this._since).append(", ")
			.append("max=").append(this._max).append(", ")
			.append("diseaseId=").append(this.diseaseId).append(", ")
			.append("domainId=").append(this.domainId).append(", ")
			.append("cityId=").append(this.cityId).append(", ")
			.append("hospitalId=").append(this.hospitalId).append(", ")
			.append("sortType=").append(this.sortType).append(",")
			.append(super.toString()).append("]");
		return builder.toString();
	}
	
}
