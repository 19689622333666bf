/*
 * One examination within a diary entry: its type as a nested ExaminationTypeBean, its own id, a
 * remark, and attached MultiMediaBean items. fastjson maps each accessor to the JSON key its
 * annotation names and nests the type and media objects. toString prints the media through
 * Arrays.toString and the type through its own toString.
 */
package cn.pelnonex.api.c2s.psm.bean;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class ExaminationInDiaryBean implements Serializable {
	
	private static final long serialVersionUID = 8743847887547728076L;

	private ExaminationTypeBean _examinationType;
	/**
	 * This id is separate from the type's examinationTypeId, which lives inside _examinationType
	 * and is absent whenever that bean is null.
	 */
	private String _examinationId;
	private String _remark;
	/**
	 * The media array is stored and returned as given, not copied; null and empty are both
	 * accepted.
	 */
	private MultiMediaBean[] _multiMedias;

	@JSONField(name = "examinationType")
	public ExaminationTypeBean getExaminationType() {
		return _examinationType;
	}

	@JSONField(name = "examinationType")
	public void setExaminationType(ExaminationTypeBean examinationType) {
		_examinationType = examinationType;
	}

	@JSONField(name = "examinationId")
	public String getExaminationId() {
		return _examinationId;
	}

	@JSONField(name = "examinationId")
	public void setExaminationId(String examinationId) {
		_examinationId = examinationId;
	}

	@JSONField(name = "remark")
	public String getRemark() {
		return _remark;
	}

	@JSONField(name = "remark")
	public void setRemark(String remark) {
		_remark = remark;
	}

	@JSONField(name = "multiMedias")
	public MultiMediaBean[] getMultiMedias() {
		return _multiMedias;
	}

	@JSONField(name = "multiMedias")
	public void setMultiMedias(MultiMediaBean[] multiMedias) {
		_multiMedias = multiMedias;
	}

	@Override
	public String toString() {
		return "ExaminationInDiaryBean [_examinationType=" + _examinationType + ", _examinationId=" + _examinationId
				+ ", _remark=" + _remark + ", _multiMedias=" + Arrays.toString(_multiMedias) + "]";
	}
}
