/*
 * Holds one disease entry for JSON exchange through fastjson. The id, name, describe title and
 * isAll flag go out and come in under the annotation names. The patient link id is excluded from
 * JSON in both directions and can only be set from Java code.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DiseaseBean implements Serializable {
    private static final long serialVersionUID = 487459199166405684L;

    private String _diseaseId;
    private String _diseaseName;
    private String _describeTitle;

    private String _diseasePatientId;

    /**
     * Defaults to false when the JSON has no isAll key.
     */
    private boolean _isAll;

    @JSONField(deserialize = false, serialize = false)
	public String getDiseasePatientId() {
		return _diseasePatientId;
	}

    @JSONField(deserialize = false, serialize = false)
	public void setDiseasePatientId(String _diseasePatientId) {
		this._diseasePatientId = _diseasePatientId;
	}

    /**
     * The explicit name keeps the key isAll; for an isAll getter and a setAll setter, fastjson's
     * default key would be all.
     */
    @JSONField(name="isAll")
	public boolean isAll() {
		return _isAll;
	}

    @JSONField(name="isAll")
	public void setAll(boolean isAll) {
		this._isAll = isAll;
	}

    @JSONField(name="describeTitle")
	public String getDescribeTitle() {
		return _describeTitle;
	}

    @JSONField(name="describeTitle")
	public void setDescribeTitle(String _describeTitle) {
		this._describeTitle = _describeTitle;
	}

    @JSONField(name="diseaseId")
	public String getDiseaseId() {
		return _diseaseId;
	}

    @JSONField(name="diseaseId")
	public void setDiseaseId(String _diseaseId) {
		this._diseaseId = _diseaseId;
	}

    @JSONField(name="diseaseName")
	public String getDiseaseName() {
		return _diseaseName;
	}

    @JSONField(name="diseaseName")
	public void setDiseaseName(String _diseaseName) {
		this._diseaseName = _diseaseName;
	}

	/**
	 * Includes the JSON-excluded patient id, so the string shows more than the JSON does.
	 */
	@Override
	public String toString() {
		return "DiseaseBean [_diseaseId=" + _diseaseId + ", _diseaseName="
				+ _diseaseName + ", _describeTitle=" + _describeTitle
				+ ", _diseasePatientId=" + _diseasePatientId + ", _isAll="
				+ _isAll + "]";
	}
    
}
