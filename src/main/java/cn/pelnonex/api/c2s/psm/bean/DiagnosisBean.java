/*
 * Describes a diagnosis by name, id and describeTitle. It can hold child diagnoses of the same
 * type, so a tree of diagnoses maps to nested JSON arrays under "diagnoses". The patientId is kept
 * only in memory, because its annotations switch off JSON serialization and deserialization.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class DiagnosisBean implements Serializable {
	
	private static final long serialVersionUID = 1371581522187359130L;

	private String _diagnosisName;
	private String _diagnosisId;
	/**
	 * This field refers to the same type, so each child can hold its own children. toString and
	 * JSON serialization recurse through the tree with no depth limit, so the tree must contain no
	 * cycles.
	 */
	private DiagnosisBean[] _diagnoses;
	private String _patientId;
	private String _describeTitle;

	@JSONField(name = "diagnosisName")
	public String getDiagnosisName() {
		return _diagnosisName;
	}

	@JSONField(name = "diagnosisName")
	public void setDiagnosisName(String diagnosisName) {
		_diagnosisName = diagnosisName;
	}

	@JSONField(name = "diagnosisId")
	public String getDiagnosisId() {
		return _diagnosisId;
	}

	@JSONField(name = "diagnosisId")
	public void setDiagnosisId(String diagnosisId) {
		_diagnosisId = diagnosisId;
	}

	@JSONField(name = "diagnoses")
	public DiagnosisBean[] getDiagnoses() {
		return _diagnoses;
	}

	@JSONField(name = "diagnoses")
	public void setDiagnoses(DiagnosisBean[] diagnoses) {
		_diagnoses = diagnoses;
	}

	/**
	 * The annotations exclude this field from JSON in both directions: any patientId in incoming
	 * JSON is ignored and none is written out. It can only be set through this setter.
	 */
	@JSONField(deserialize = false, serialize = false)
	public String getPatientId() {
		return _patientId;
	}

	@JSONField(deserialize = false, serialize = false)
	public void setPatientId(String patientId) {
		_patientId = patientId;
	}

	@JSONField(name = "describeTitle")
	public String getDescribeTitle() {
		return _describeTitle;
	}

	@JSONField(name = "describeTitle")
	public void setDescribeTitle(String describeTitle) {
		_describeTitle = describeTitle;
	}

	@Override
	public String toString() {
		return "DiagnosisBean [_describeTitle=" + _describeTitle + ", _diagnosisName=" + _diagnosisName
				+ ", _diagnosisId=" + _diagnosisId + ", _diagnoses=" + Arrays.toString(_diagnoses) + ", _patientId="
				+ _patientId + "]";
	}
}
