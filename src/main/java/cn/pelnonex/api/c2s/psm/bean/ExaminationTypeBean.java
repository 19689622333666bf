/*
 * One examination type: an id, a name and a describeTitle, each written and read by fastjson under
 * the key of the same name. ExaminationInDiaryBean nests it as its examinationType, while
 * ExaminationInDiaryRequestBean carries only an examinationTypeId string.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ExaminationTypeBean implements Serializable {

	/**
	 * Kept constant so that Java serialization still accepts earlier streams after compatible
	 * field changes. Altering it makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -5046207554574270394L;
	
	private String _examinationTypeId;
	private String _examinationTypeName;
	private String _describeTitle;
	
	@JSONField(name = "describeTitle")
	public String getDescribeTitle() {
		return _describeTitle;
	}

	@JSONField(name = "describeTitle")
	public void setDescribeTitle(String describeTitle) {
		_describeTitle = describeTitle;
	}

	@JSONField(name = "examinationTypeId")
	public String getExaminationTypeId() {
		return _examinationTypeId;
	}

	@JSONField(name = "examinationTypeId")
	public void setExaminationTypeId(String examinationTypeId) {
		_examinationTypeId = examinationTypeId;
	}

	@JSONField(name = "examinationTypeName")
	public String getExaminationTypeName() {
		return _examinationTypeName;
	}

	@JSONField(name = "examinationTypeName")
	public void setExaminationTypeName(String examinationTypeName) {
		_examinationTypeName = examinationTypeName;
	}

	@Override
	public String toString() {
		return "ExaminationTypeBean [_examinationTypeId=" + _examinationTypeId + ", _examinationTypeName="
				+ _examinationTypeName + ", _describeTitle=" + _describeTitle + "]";
	}
}
