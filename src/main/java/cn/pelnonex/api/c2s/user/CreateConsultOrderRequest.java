/*
 * Request to create a consult order, made up of six String fields and one boolean flag. Unlike
 * several sibling requests, none of its fields carry @QueryParam. The values therefore reach it
 * through JSON keys or direct setter calls. Each key is pinned by @JSONField on both the getter
 * and the setter. No field is checked or parsed here. The flag defaults to false when the key
 * "hasHeadMultiMedia" is missing.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

/**
 * Served at /yjy/createConsultOrder, with POST supplied by way of AnnotationWrapper.
 */
@Path("/yjy/createConsultOrder")
@AnnotationWrapper(value = POST.class)
public class CreateConsultOrderRequest extends CommonRequest {

    private static final long serialVersionUID = -6093625464534352861L;

    /**
     * Has no query-parameter binding, so a value sent only as a query parameter is not copied into
     * this field by any annotation here.
     */
    private String    _doctorId;

    private String    _serviceTypeId;

    private String    _contactPhone;

    private String    _recommendType;

    private String    _needHelp;

    private String    _description;

    /**
     * A primitive, so it can never be null: an absent key leaves it false, and there is no way to
     * tell "not sent" apart from "sent as false".
     */
    private boolean   _hasHeadMultiMedia;

    @JSONField(name = "doctorId")
    public String getDoctorId() {
        return _doctorId;
    }

    @JSONField(name = "doctorId")
    public void setDoctorId(final String doctorId) {
        this._doctorId = doctorId;
    }

    @JSONField(name = "serviceTypeId")
    public String getServiceTypeId() {
        return _serviceTypeId;
    }

    @JSONField(name = "serviceTypeId")
    public void setServiceTypeId(final String serviceTypeId) {
        this._serviceTypeId = serviceTypeId;
    }

    @JSONField(name = "contactPhone")
    public String getContactPhone() {
        return _contactPhone;
    }

    @JSONField(name = "contactPhone")
    public void setContactPhone(final String contactPhone) {
        this._contactPhone = contactPhone;
    }

    @JSONField(name = "recommendType")
    public String getRecommendType() {
        return _recommendType;
    }

    @JSONField(name = "recommendType")
    public void setRecommendType(final String recommendType) {
        this._recommendType = recommendType;
    }

    @JSONField(name = "needHelp")
    public String getNeedHelp() {
        return _needHelp;
    }

    @JSONField(name = "needHelp")
    public void setNeedHelp(final String needHelp) {
        this._needHelp = needHelp;
    }

    @JSONField(name = "description")
    public String getDescription() {
        return _description;
    }

    @JSONField(name = "description")
    public void setDescription(final String description) {
        this._description = description;
    }

    /**
     * The getter uses the is-prefix form for a boolean, and the annotation keeps the key
     * "hasHeadMultiMedia" no matter how that prefix is treated.
     */
    @JSONField(name = "hasHeadMultiMedia")
    public boolean isHasHeadMultiMedia() {
        return _hasHeadMultiMedia;
    }

    @JSONField(name = "hasHeadMultiMedia")
    public void setHasHeadMultiMedia(final boolean hasHeadMultiMedia) {
        this._hasHeadMultiMedia = hasHeadMultiMedia;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The boolean prints as true or false, while unset String fields print as "null".
        builder.append("CreateConsultOrderRequest [doctorId=").append(_doctorId).append(", serviceTypeId=")
                .append(_serviceTypeId).append(", contactPhone=").append(_contactPhone).append(", recommendType=")
                .append(_recommendType).append(", needHelp=").append(_needHelp).append(", description=")
                .append(_description).append(", hasHeadMultiMedia=").append(_hasHeadMultiMedia).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

}
