/*
 * Describes one examination attached to a diary entry: its type, id, remark, attached media and a
 * check flag, each read and written by fastjson under the key named on both its getter and setter.
 */
package cn.pelnonex.onco.bean;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;
import cn.pelnonex.api.c2s.psm.bean.ExaminationTypeBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class ExaminationInDiaryBean implements Serializable {
	private static final long serialVersionUID = -3205647571360347275L;
private ExaminationTypeBean _examinationType;
private String _examinationId;
private String _remark;
private MultiMediaBean[] _multiMedias;
private boolean _isCheck;
@JSONField(name = "examinationType")
public ExaminationTypeBean getExaminationType() {
	return _examinationType;
}
@JSONField(name = "examinationType")
public void setExaminationType(ExaminationTypeBean examinationType) {
	this._examinationType = examinationType;
}
@JSONField(name = "examinationId")
public String getExaminationId() {
	return _examinationId;
}
@JSONField(name = "examinationId")
public void setExaminationId(String examinationId) {
	this._examinationId = examinationId;
}
@JSONField(name = "remark")
public String getRemark() {
	return _remark;
}
@JSONField(name = "remark")
public void setRemark(String remark) {
	this._remark = remark;
}
@JSONField(name = "multiMedias")
public MultiMediaBean[] getMultiMedias() {
	return _multiMedias;
}
@JSONField(name = "multiMedias")
public void setMultiMedias(MultiMediaBean[] multiMedias) {
	this._multiMedias = multiMedias;
}
/**
 * The JavaBean property derived from isCheck and setCheck would be named check; the annotation
 * keeps the JSON key as isCheck in both directions.
 */
@JSONField(name = "isCheck")
public boolean isCheck() {
	return _isCheck;
}
@JSONField(name = "isCheck")
public void setCheck(boolean isCheck) {
	this._isCheck = isCheck;
}
/**
 * Arrays.toString prints a null media array as null instead of throwing.
 */
@Override
public String toString() {
	return "ExaminationInDiaryBean [_examinationType=" + _examinationType
			+ ", _examinationId=" + _examinationId + ", _remark=" + _remark
			+ ", _multiMedias=" + Arrays.toString(_multiMedias) + "]";
}

}
