/*
 * Request for the POST endpoint at /yjy/updateRecommendInformation, carrying a city id, a disease
 * id and domain ids as plain strings. Each can come from a query parameter bound to the field, or
 * from the JSON key of the matching accessor. Absent values stay null.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/updateRecommendInformation")
@AnnotationWrapper(POST.class)
public class UpdateRecommendInformationRequest extends CommonRequest {

	@JSONField(name = "cityId")
    public String getCityId() {
        return this._cityId;
    }

	@JSONField(name = "cityId")
    public void setCityId(final String cityId) {
        this._cityId = cityId;
    }

	@JSONField(name = "diseaseId")
    public String getDiseaseId() {
        return this._diseaseId;
    }

	@JSONField(name = "diseaseId")
    public void setDiseaseId(final String diseaseId) {
        this._diseaseId = diseaseId;
    }

	/**
	 * A single String that is stored and returned exactly as given. Nothing in this class splits
	 * it into parts or validates it.
	 */
	@JSONField(name = "domainIds")
    public String getDomainIds() {
        return this._domainIds;
    }

	@JSONField(name = "domainIds")
    public void setDomainIds(final String domainIds) {
        this._domainIds = domainIds;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Prints the fields in declaration order, cityId, diseaseId, domainIds, then the base
        // class's string.
        builder.append("UpdateRecommendInformationRequest [cityId=")
                .append(this._cityId).append(", diseaseId=")
                .append(this._diseaseId).append(", domainIds=")
                .append(this._domainIds).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }
    
    private static final long serialVersionUID = 579088427954464213L;
    @QueryParam("cityId") private String _cityId;
    @QueryParam("diseaseId") private String _diseaseId;
    @QueryParam("domainIds") private String _domainIds;
}
