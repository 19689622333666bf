/*
 * Carries one appraisal record between storage and JSON clients: an id, the doctor and questioner
 * ids, three flag strings, free-text content, insert and update timestamps, and delete and read
 * flags. Every getter and setter pair carries the same @JSONField name, so fastjson writes and
 * reads the same unprefixed key, for example _doctorId travels as doctorId. Renaming a key on only
 * one accessor would make a write-then-read round trip lose that value. No method validates or
 * converts anything: flags stay whatever strings the caller sets, and unset fields stay null.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.sql.Timestamp;

public class DoctorAppraiseBean implements Serializable {
	
	/**
	 * Fixed stream version id; changing it makes Java deserialization reject instances that were
	 * serialized with the current value.
	 */
	private static final long serialVersionUID = -6890534567069022387L;

	/**
	 * Fields are underscore-prefixed, so the JSON keys come only from the annotations, not from
	 * the field names.
	 */
	private String _id;
	private String _doctorId;
	private String _questionerId;
	private String _effectFlg;
	private String _attitudeFlg;
	private String _thankFlg;
	private String _appraiseContent;
	/**
	 * Both timestamps are held exactly as given; this class never fills in the insert or update
	 * time itself.
	 */
	private Timestamp _insertTime;
	private Timestamp _updateTime;
	private String _deleteFlg;
	private String _readFlg;
	
	@JSONField(name = "id")
	public String getId() {
		return _id;
	}
	@JSONField(name = "id")
	public void setId(String id) {
		this._id = id;
	}

	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	@JSONField(name = "doctorId")
	public void setDoctorId(String doctorId) {
		this._doctorId = doctorId;
	}
	@JSONField(name = "questionerId")
	public String getQuestionerId() {
		return _questionerId;
	}
	@JSONField(name = "questionerId")
	public void setQuestionerId(String questionerId) {
		this._questionerId = questionerId;
	}
	@JSONField(name = "effectFlg")
	public String getEffectFlg() {
		return _effectFlg;
	}
	@JSONField(name = "effectFlg")
	public void setEffectFlg(String effectFlg) {
		this._effectFlg = effectFlg;
	}
	@JSONField(name = "attitudeFlg")
	public String getAttitudeFlg() {
		return _attitudeFlg;
	}
	@JSONField(name = "attitudeFlg")
	public void setAttitudeFlg(String attitudeFlg) {
		this._attitudeFlg = attitudeFlg;
	}
	@JSONField(name = "thankFlg")
	public String getThankFlg() {
		return _thankFlg;
	}
	@JSONField(name = "thankFlg")
	public void setThankFlg(String thankFlg) {
		this._thankFlg = thankFlg;
	}
	@JSONField(name = "appraiseContent")
	public String getAppraiseContent() {
		return _appraiseContent;
	}
	@JSONField(name = "appraiseContent")
	public void setAppraiseContent(String appraiseContent) {
		this._appraiseContent = appraiseContent;
	}
	@JSONField(name = "insertTime")
	public Timestamp getInsertTime() {
		return _insertTime;
	}
	@JSONField(name = "insertTime")
	public void setInsertTime(Timestamp insertTime) {
		this._insertTime = insertTime;
	}
	@JSONField(name = "updateTime")
	public Timestamp getUpdateTime() {
		return _updateTime;
	}
	@JSONField(name = "updateTime")
	public void setUpdateTime(Timestamp updateTime) {
		this._updateTime = updateTime;
	}
	@JSONField(name = "deleteFlg")
	public String getDeleteFlg() {
		return _deleteFlg;
	}
	@JSONField(name = "deleteFlg")
	public void setDeleteFlg(String deleteFlg) {
		this._deleteFlg = deleteFlg;
	}
	@JSONField(name = "readFlg")
	public String getReadFlg() {
		return _readFlg;
	}
	@JSONField(name = "readFlg")
	public void setReadFlg(String readFlg) {
		this._readFlg = readFlg;
	}
	@Override
	public String toString() {
		// Prints every field in declaration order, with nulls shown as the text null, e.g. a fresh
		// bean starts "DoctorAppraiseBean [_id=null, _doctorId=null"; appraiseContent is included
		// in full.
		return "DoctorAppraiseBean [_id=" + _id + ", _doctorId=" + _doctorId
				+ ", _questionerId=" + _questionerId + ", _effectFlg="
				+ _effectFlg + ", _attitudeFlg="
				+ _attitudeFlg + ", _thankFlg=" + _thankFlg
				+ ", _appraiseContent=" + _appraiseContent + ", _insertTime="
				+ _insertTime + ", _updateTime=" + _updateTime
				+ ", _deleteFlg=" + _deleteFlg + ", _readFlg=" + _readFlg + "]";
	}
	
}
