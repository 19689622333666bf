/*
 * Request for the POST endpoint at /yjy/updateHealthyDetail, carrying five string identifiers.
 * Each value can arrive as a query parameter bound straight to the field, or as a JSON key routed
 * through the annotated accessor of the same name. No value is parsed, checked or defaulted here,
 * so every field is null unless one of these two paths sets it.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/updateHealthyDetail")
@AnnotationWrapper(POST.class)
public class UpdateHealthyDetailRequest extends CommonRequest {

	@JSONField(name = "healthTypeId")
    public String getHealthTypeId() {
        return this._healthTypeId;
    }

	@JSONField(name = "healthTypeId")
    public void setHealthTypeId(final String healthTypeId) {
        this._healthTypeId = healthTypeId;
    }

	@JSONField(name = "healthcareTypeId")
    public String getHealthcareTypeId() {
        return this._healthcareTypeId;
    }

	@JSONField(name = "healthcareTypeId")
    public void setHealthcareTypeId(final String healthcareTypeId) {
        this._healthcareTypeId = healthcareTypeId;
    }

	@JSONField(name = "memberTypeId")
    public String getMemberTypeId() {
        return this._memberTypeId;
    }

	@JSONField(name = "memberTypeId")
    public void setMemberTypeId(final String memberTypeId) {
        this._memberTypeId = memberTypeId;
    }

	@JSONField(name = "memberNumber")
    public String getMemberNumber() {
        return this._memberNumber;
    }

	@JSONField(name = "memberNumber")
    public void setMemberNumber(final String memberNumber) {
        this._memberNumber = memberNumber;
    }

	/**
	 * This is one String, not a list, so any form that several ids take inside it is passed
	 * through unchanged.
	 */
	@JSONField(name = "riskFactorsTypeIds")
    public String getRiskFactorsTypeIds() {
        return this._riskFactorsTypeIds;
    }

	@JSONField(name = "riskFactorsTypeIds")
    public void setRiskFactorsTypeIds(final String riskFactorsTypeIds) {
        this._riskFactorsTypeIds = riskFactorsTypeIds;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Prints riskFactorsTypeIds third, ahead of memberTypeId and memberNumber, so the log
        // order differs from both the accessor order and the field order.
        builder.append("UpdateHealthyDetailRequest [healthTypeId=")
                .append(this._healthTypeId).append(", healthcareTypeId=")
                .append(this._healthcareTypeId).append(", riskFactorsTypeIds=")
                .append(this._riskFactorsTypeIds).append(", memberTypeId=")
                .append(this._memberTypeId).append(", memberNumber=")
                .append(this._memberNumber).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }
    
    /**
     * Keeps serialized instances readable as long as the field layout stays compatible.
     */
    private static final long serialVersionUID = -5380150376693291689L;
    @QueryParam("healthTypeId") private String _healthTypeId;
    @QueryParam("healthcareTypeId") private String _healthcareTypeId;
    @QueryParam("memberTypeId") private String _memberTypeId;
    @QueryParam("memberNumber") private String _memberNumber;
    @QueryParam("riskFactorsTypeIds") private String _riskFactorsTypeIds;
}
