/*
 * Groups disease entries under one classification for fastjson. The id, name, describe title and
 * diseases array travel as JSON under the annotation names. The spare classify id is excluded from
 * JSON in both directions. The array is stored as given, without copying, and may be null.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class DiseaseClassifyBean implements Serializable{
    private static final long serialVersionUID = 2989966030959165017L;
	private String _diseaseClassifyId;
    private String _diseaseClassifyName;

    /**
     * Null when the JSON omits diseases; the getter returns this same array, so edits a caller
     * makes to it change this bean.
     */
    private DiseaseBean[] _diseases;

    private String _describeTitle;

    /**
     * A Java-only value: because its accessors are excluded from JSON, it is null after
     * deserialization from JSON.
     */
    private String _spareDiseaseClassifyId;

    @JSONField(deserialize = false, serialize = false)
	public String getSpareDiseaseClassifyId() {
		return _spareDiseaseClassifyId;
	}

    @JSONField(deserialize = false, serialize = false)
	public void setSpareDiseaseClassifyId(String _spareDiseaseClassifyId) {
		this._spareDiseaseClassifyId = _spareDiseaseClassifyId;
	}

    @JSONField(name="describeTitle")
	public String getDescribeTitle() {
		return _describeTitle;
	}

    @JSONField(name="describeTitle")
	public void setDescribeTitle(String _describeTitle) {
		this._describeTitle = _describeTitle;
	}

    @JSONField(name="diseaseClassifyId")
	public String getDiseaseClassifyId() {
		return _diseaseClassifyId;
	}

    @JSONField(name="diseaseClassifyId")
	public void setDiseaseClassifyId(String _diseaseClassifyId) {
		this._diseaseClassifyId = _diseaseClassifyId;
	}

    @JSONField(name="diseaseClassifyName")
	public String getDiseaseClassifyName() {
		return _diseaseClassifyName;
	}

    @JSONField(name="diseaseClassifyName")
	public void setDiseaseClassifyName(String _diseaseClassifyName) {
		this._diseaseClassifyName = _diseaseClassifyName;
	}

    @JSONField(name="diseases")
	public DiseaseBean[] getDiseases() {
		return _diseases;
	}

    @JSONField(name="diseases")
	public void setDiseases(DiseaseBean[] _diseases) {
		this._diseases = _diseases;
	}

	/**
	 * Uses Arrays.toString so that each DiseaseBean prints through its own toString, and a null
	 * array prints as null.
	 */
	@Override
    public String toString() {
        return "DiseaseClassifyBean [_diseaseClassifyId="
                + _diseaseClassifyId + ", _diseaseClassifyName="
                + _diseaseClassifyName + ", _diseases="
                + Arrays.toString(_diseases) + ", _describeTitle="
                + _describeTitle + ", _spareDiseaseClassifyId="
                + _spareDiseaseClassifyId + "]";
    }
}
