/*
 * Holds the body of a POST to /psm/updateCaseMedicine. The body gives a case and a patient id, an
 * array of MedicineBean entries, two id arrays whose keys mark user-medicine and multimedia
 * records for deletion, and a hasHeadMultiMedia flag. MedicineBean is imported from the psm.bean
 * package, while the other requests here draw their beans from newpsm.bean. Each value travels
 * through a JSONField-annotated getter/setter pair that fixes its JSON key, and the setters keep
 * references without copying. toString dumps every field, printing array contents, and then the
 * CommonRequest state.
 */
package cn.pelnonex.api.c2s.newpsm;

import cn.pelnonex.api.c2s.psm.bean.MedicineBean;
import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/psm/updateCaseMedicine")
@AnnotationWrapper(value = POST.class)
public class UpdateCaseMedicineRequest extends CommonRequest {
    /**
     * Fixes the serialized-form version of this class; changing it makes instances serialized
     * earlier fail to deserialize.
     */
    private static final long serialVersionUID = 8642067934065155595L;

    @JSONField(name = "patientId")
    public String getPatientId() {
        return this._patientId;
    }

    @JSONField(name = "patientId")
    public void setPatientId(final String patientId) {
        this._patientId = patientId;
    }

    /**
     * The same key name appears on both accessors, so serializing and parsing agree on
     * deleteMultiMediaIds.
     */
    @JSONField(name = "deleteMultiMediaIds")
    public String[] getDeleteMultiMediaIds() {
        return this._deleteMultiMediaIds;
    }

    @JSONField(name = "deleteMultiMediaIds")
    public void setDeleteMultiMediaIds(final String[] deleteMultiMediaIds) {
        this._deleteMultiMediaIds = deleteMultiMediaIds;
    }

    @JSONField(name = "caseId")
    public String getCaseId() {
        return this._caseId;
    }

    @JSONField(name = "caseId")
    public void setCaseId(final String caseId) {
        this._caseId = caseId;
    }

    @JSONField(name = "deleteUserMedicineIds")
    public String[] getDeleteUserMedicineIds() {
        return this._deleteUserMedicineIds;
    }

    @JSONField(name = "deleteUserMedicineIds")
    public void setDeleteUserMedicineIds(final String[] deleteUserMedicineIds) {
        this._deleteUserMedicineIds = deleteUserMedicineIds;
    }

    @JSONField(name = "medicines")
    public MedicineBean[] getMedicines() {
        return this._medicines;
    }

    @JSONField(name = "medicines")
    public void setMedicines(final MedicineBean[] medicines) {
        this._medicines = medicines;
    }

    /**
     * From the method names alone, the getter's bean property would be headMultiMedia and the
     * setter's would be hasHeadMultiMedia. Giving both the same JSONField name keeps reading and
     * writing on the single key hasHeadMultiMedia.
     */
    @JSONField(name = "hasHeadMultiMedia")
    public boolean isHeadMultiMedia() {
        return this._hasHeadMultiMedia;
    }

    @JSONField(name = "hasHeadMultiMedia")
    public void setHasHeadMultiMedia(final boolean hasHeadMultiMedia) {
        this._hasHeadMultiMedia = hasHeadMultiMedia;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Three of the fields are arrays and go through Arrays.toString, so their elements appear.
        // For example, two ids print as [a, b], and an unset array prints as null.
        builder.append("UpdateCaseMedicineRequest [caseId=").append(this._caseId).append(", deleteUserMedicineIds=")
                .append(Arrays.toString(this._deleteUserMedicineIds)).append(", medicines=")
                .append(Arrays.toString(this._medicines)).append(", hasHeadMultiMedia=")
                .append(this._hasHeadMultiMedia).append(", deleteMultiMediaIds=")
                .append(Arrays.toString(this._deleteMultiMediaIds)).append(", patientId=").append(this._patientId)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }

    private String _patientId;
    private String[] _deleteMultiMediaIds;
    private String _caseId;
    private String[] _deleteUserMedicineIds;
    private MedicineBean[] _medicines;
    /**
     * False unless a true value is set.
     */
    private boolean _hasHeadMultiMedia;
}
