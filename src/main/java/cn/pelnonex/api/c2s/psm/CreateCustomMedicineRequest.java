/*
 * Holds the request for /yjy_psm/createCustomMedicine: a patient id, a medicine name and a
 * manufacturer, all strings, on top of the common request fields it inherits. Each field is bound
 * twice under one key, by @QueryParam on the field and by @JSONField on both of its accessors. A
 * rename must therefore change all three places together.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_psm/createCustomMedicine")
@AnnotationWrapper(value = POST.class)
public class CreateCustomMedicineRequest extends CommonRequest{
   
    /**
     * This value is fixed so serialized instances stay readable across rebuilds. Changing it makes
     * older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -3204647531796208690L;
    @QueryParam("patientId")
    private String _patientId;
    @QueryParam("medicineName")
    private String _medicineName;
    @QueryParam("manufacturer")
    private String _manufacturer;
    @JSONField(name="patientId")
    public String getPatientId() {
        return _patientId;
    }
    @JSONField(name="patientId")
    public void setPatientId(String _patientId) {
        this._patientId = _patientId;
    }
    @JSONField(name="medicineName")
    public String getMedicineName() {
        return _medicineName;
    }
    @JSONField(name="medicineName")
    public void setMedicineName(String _medicineName) {
        this._medicineName = _medicineName;
    }
    @JSONField(name="manufacturer")
    public String getManufacturer() {
        return _manufacturer;
    }
    @JSONField(name="manufacturer")
    public void setManufacturer(String _manufacturer) {
        this._manufacturer = _manufacturer;
    }
    @Override
    public String toString() {
        // After its own three fields, the text adds the device, app, token, account and callback
        // values inherited from CommonRequest.
        return "CreateMedicineRequest [_patientId=" + _patientId + ", _medicineName=" + _medicineName
                + ", _manufacturer=" + _manufacturer + ", _globalDeviceType=" + _globalDeviceType
                + ", _globalDeviceModel=" + _globalDeviceModel + ", _globalAppType=" + _globalAppType
                + ", _globalAppVersion=" + _globalAppVersion + ", _globalDeviceRom=" + _globalDeviceRom + ", _token="
                + _token + ", _accountId=" + _accountId + ", _callback=" + _callback + "]";
    }
   
    
}
