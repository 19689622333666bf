/*
 * Describes a treatment type as four strings (id, name, color, description title) that fastjson
 * reads and writes under matching JSON keys; it is the nested value of the treatment type field in
 * the diary treatment bean.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TreatmentTypeBean implements Serializable {

	private static final long serialVersionUID = 2092396057355549539L;

	public TreatmentTypeBean() {

	}

	@JSONField(name = "describeTitle")
	public String getDescribeTitle() {
		return _describeTitle;
	}

	@JSONField(name = "describeTitle")
	public void setDescribeTitle(String describeTitle) {
		this._describeTitle = describeTitle;
	}

	/**
	 * The color is kept as an opaque string; nothing here parses or checks its format.
	 */
	@JSONField(name = "treatmentColor")
	public String getTreatmentColor() {
		return _treatmentColor;
	}

	@JSONField(name = "treatmentColor")
	public void setTreatmentColor(String treatmentColor) {
		this._treatmentColor = treatmentColor;
	}

	@JSONField(name = "treatmentTypeId")
	public String getTreatmentTypeId() {
		return _treatmentTypeId;
	}

	@JSONField(name = "treatmentTypeId")
	public void setTreatmentTypeId(String treatmentTypeId) {
		this._treatmentTypeId = treatmentTypeId;
	}

	@JSONField(name = "treatmentTypeName")
	public String getTreatmentTypeName() {
		return _treatmentTypeName;
	}

	@JSONField(name = "treatmentTypeName")
	public void setTreatmentTypeName(String treatmentTypeName) {
		this._treatmentTypeName = treatmentTypeName;
	}

	/**
	 * Lists fields in a different order from the accessors, and a null field prints as "null"; the
	 * diary treatment bean embeds this text in its own toString.
	 */
	@Override
	public String toString() {
		return "TreatmentTypeBean [_treatmentTypeId=" + _treatmentTypeId
				+ ", _treatmentTypeName=" + _treatmentTypeName
				+ ", _treatmentColor=" + _treatmentColor + ", _describeTitle="
				+ _describeTitle + "]";
	}

	private String _treatmentTypeId;
	private String _treatmentTypeName;
	private String _treatmentColor;
	private String _describeTitle;
}
