/*
 * Request-side form of a diary examination. It carries a bare examinationTypeId instead of a
 * nested ExaminationTypeBean, a remark, and string picture indexes in place of MultiMediaBean
 * objects. Unlike the other beans here, it does not implement Serializable, so Java serialization
 * of any object graph holding one fails with NotSerializableException.
 */
package cn.pelnonex.api.c2s.psm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class ExaminationInDiaryRequestBean {

	private String _examinationTypeId;
	private String _remark;
	/**
	 * The indexes are strings and are neither parsed nor range-checked here; the array reference
	 * is kept as given.
	 */
	private String[] _pictureIndexs;

	@JSONField(name = "pictureIndexs")
	public String[] getPictureIndexs() {
		return _pictureIndexs;
	}
	
	@JSONField(name = "pictureIndexs")
	public void setPictureIndexs(String[] pictureIndexs) {
		_pictureIndexs = pictureIndexs;
	}

	@JSONField(name = "examinationTypeId")
	public String getExaminationTypeId() {
		return _examinationTypeId;
	}

	@JSONField(name = "examinationTypeId")
	public void setExaminationTypeId(String examinationTypeId) {
		_examinationTypeId = examinationTypeId;
	}

	@JSONField(name = "remark")
	public String getRemark() {
		return _remark;
	}

	@JSONField(name = "remark")
	public void setRemark(String remark) {
		_remark = remark;
	}

	@Override
	public String toString() {
		return "ExaminationInDiaryRequestBean [_examinationTypeId=" + _examinationTypeId + ", _remark=" + _remark
				+ ", _pictureIndexs=" + Arrays.toString(_pictureIndexs) + "]";
	}
}
