/*
 * Carries what a client sends to record a treatment: a treatment type id, an array of picture
 * index strings and remarks, read by fastjson under the keys on the accessors. toString prints the
 * index array through Arrays.toString, so two indexes log as [a, b] and a missing array logs as
 * null.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class UserTreatmentRequestBean implements Serializable {
    private static final long serialVersionUID = 4380211209949846333L;
    private String _treatmentTypeId;
    private String[] _pictureIndexs;
    private String _remarks;

    @JSONField(name = "treatmentTypeId")
    public String getTreatmentTypeId() {
	return this._treatmentTypeId;
    }

    @JSONField(name = "treatmentTypeId")
    public void setTreatmentTypeId(String treatmentTypeId) {
	this._treatmentTypeId = treatmentTypeId;
    }

    @JSONField(name = "pictureIndexs")
    public String[] getPictureIndexs() {
	return this._pictureIndexs;
    }

    /**
     * The array is stored as given, without copying; the indexes stay strings and are neither
     * parsed nor range-checked here.
     */
    @JSONField(name = "pictureIndexs")
    public void setPictureIndexs(String[] pictureIndexs) {
	this._pictureIndexs = pictureIndexs;
    }

    @JSONField(name = "remarks")
    public String getRemarks() {
	return this._remarks;
    }

    @JSONField(name = "remarks")
    public void setRemarks(String remarks) {
	this._remarks = remarks;
    }

    @Override
    public String toString() {
	return "UserTreatmentRequestBean [_treatmentTypeId="
		+ this._treatmentTypeId + ", _pictureIndexs="
		+ Arrays.toString(this._pictureIndexs) + ", _remarks="
		+ this._remarks + "]";
    }

}
