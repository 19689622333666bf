/*
 * Holds the request for /yjy_psm/deleteMedicine, naming one medicine by id, the patient it goes
 * with and a classification string. Each field is bound under the same key as a query parameter
 * and, through its accessors, as a JSON key. Renaming must therefore change both.
 */
package cn.pelnonex.api.c2s.psm;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_psm/deleteMedicine")
@AnnotationWrapper(value = POST.class)
public class DeleteMedicineRequest extends CommonRequest {
    /**
     * This value is fixed so serialized instances stay compatible across rebuilds.
     */
    private static final long serialVersionUID = -6765518994406534382L;
    @QueryParam("medicineId")
    private String _medicineId;
    @QueryParam("patientId")
    private String _patientId;
    /**
     * The classification is a free string; which values it takes is not checked in this class.
     */
    @QueryParam("medicinesClassify")
    private String _medicinesClassify;

    @JSONField(name = "patientId")
    public String getPatientId() {
        return _patientId;
    }

    @JSONField(name = "patientId")
    public void setPatientId(String patientId) {
        this._patientId = patientId;
    }

    @JSONField(name = "medicineId")
    public String getMedicineId() {
        return _medicineId;
    }

    @JSONField(name = "medicineId")
    public void setMedicineId(String _medicineId) {
        this._medicineId = _medicineId;
    }

    @JSONField(name = "medicinesClassify")
    public String getMedicinesClassify() {
        return _medicinesClassify;
    }

    @JSONField(name = "medicinesClassify")
    public void setMedicinesClassify(String medicinesClassify) {
        this._medicinesClassify = medicinesClassify;
    }

    

    @Override
    public String toString() {
        // The text prints the three own fields, then the inherited device, app, token, account and
        // callback values.
        return "DeleteMedicineRequest [_medicineId=" + _medicineId + ", _patientId=" + _patientId
                + ", _medicinesClassify=" + _medicinesClassify + ", _globalDeviceType=" + _globalDeviceType
                + ", _globalDeviceModel=" + _globalDeviceModel + ", _globalAppType=" + _globalAppType
                + ", _globalAppVersion=" + _globalAppVersion + ", _globalDeviceRom=" + _globalDeviceRom + ", _token="
                + _token + ", _accountId=" + _accountId + ", _callback=" + _callback + "]";
    }

}
