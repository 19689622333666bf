/*
 * Request for a POST to /psm/createPatient describing a new patient: name, sex, birth date, city,
 * healthcare type name, whether a head picture goes with it, and an array of hospitalization
 * number beans. None of its fields carry @QueryParam, unlike the query-bound requests here, so
 * they are named only through the @JSONField accessors that fastjson uses. toString lists every
 * field, expands the array element by element, and then appends the CommonRequest text.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.newpsm.bean.HospitalizationNumberBean;
import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

/**
 * 创建患者请求
 *
 */
@Path("/psm/createPatient")
@AnnotationWrapper(POST.class)
public class CreatePatientRequest extends CommonRequest {

    private static final long serialVersionUID = -8928368478154667990L;
    private String _patientName;
    private String _sex;
    private String _birthDate;
    private String _cityId;
    private String _healthcareTypeName;
    /**
     * Primitive flag, so it reads false when the JSON leaves it out. The picture data itself is
     * not held in this class.
     */
    private boolean _hasHeadPicture;
    /**
     * May be null when absent. The getter and setter hand over this same array with no copy, so
     * changes the caller makes to it show through.
     */
    private HospitalizationNumberBean[] _hospitalizationNumbers;//新住院号列表


    @JSONField(name = "patientName")
    public String getPatientName() {
        return _patientName;
    }

    @JSONField(name = "patientName")
    public void setPatientName(final String patientName) {
        this._patientName = patientName;
    }

    @JSONField(name = "sex")
    public String getSex() {
        return _sex;
    }

    @JSONField(name = "sex")
    public void setSex(final String sex) {
        this._sex = sex;
    }

    @JSONField(name = "birthDate")
    public String getBirthDate() {
        return _birthDate;
    }

    @JSONField(name = "birthDate")
    public void setBirthDate(final String birthDate) {
        this._birthDate = birthDate;
    }

    @JSONField(name = "cityId")
    public String getCityId() {
        return _cityId;
    }

    @JSONField(name = "cityId")
    public void setCityId(final String cityId) {
        this._cityId = cityId;
    }

    @JSONField(name = "healthcareTypeName")
    public String getHealthcareTypeName() {
        return _healthcareTypeName;
    }

    @JSONField(name = "healthcareTypeName")
    public void setHealthcareTypeName(final String healthcareTypeName) {
        this._healthcareTypeName = healthcareTypeName;
    }

    /**
     * fastjson would derive hasHeadPicture from this is-getter anyway; the annotation keeps the
     * key fixed if the method is renamed.
     */
    @JSONField(name = "hasHeadPicture")
    public boolean isHasHeadPicture() {
        return _hasHeadPicture;
    }

    @JSONField(name = "hasHeadPicture")
    public void setHasHeadPicture(final boolean hasHeadPicture) {
        this._hasHeadPicture = hasHeadPicture;
    }

    @JSONField(name = "hospitalizationNumbers")
    public HospitalizationNumberBean[] getHospitalizationNumbers() {
        return _hospitalizationNumbers;
    }

    @JSONField(name = "hospitalizationNumbers")
    public void setHospitalizationNumbers(final HospitalizationNumberBean[] hospitalizationNumbers) {
        this._hospitalizationNumbers = hospitalizationNumbers;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CreatePatientRequest [patientName=");
        builder.append(_patientName);
        builder.append(", sex=");
        builder.append(_sex);
        builder.append(", birthDate=");
        builder.append(_birthDate);
        builder.append(", cityId=");
        builder.append(_cityId);
        builder.append(", healthcareTypeName=");
        builder.append(_healthcareTypeName);
        builder.append(", hasHeadPicture=");
        builder.append(_hasHeadPicture);
        builder.append(", hospitalizationNumbers=");
        // Arrays.toString prints each bean through its own toString, for example [a, b] for two
        // entries, and null for a null array. Appending the array directly would give only a type
        // name and hash.
        builder.append(Arrays.toString(_hospitalizationNumbers));
        builder.append(", ");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }


}
