/*
 * Holds the data returned for a QR code lookup as a fastjson bean: a checksum, an image link, a
 * not-modified flag and a detail link for the code, and descriptive strings about the person it
 * belongs to. Each of the twelve fields is paired with a getter and setter whose @JSONField name
 * is the field name without the underscore. toString lists all twelve.
 */
package cn.pelnonex.api.c2s.ydd.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class GetDoctorQRCodeRetBean {

	/**
	 * Defaults to an empty string rather than null, unlike every other string here, so
	 * getQrcodeMD5 returns "" on a fresh instance until a value is set.
	 */
	private String _qrcodeMD5 = "";
	private String _qrcodeUrl;
	/**
	 * A primitive boolean, so it reads false until set, and a JSON body without this key leaves it
	 * false.
	 */
	private boolean _qrcodeNotModify;
	private String _detailUrl;

	private String _docName;
	private String _hospitalName;
	private String _departmentName;
	private String _skillTitle;
	private String _academicTitle;
	private String _mentor;
	private String _url;
	/**
	 * _qrcodeUrl and _qrCodeUrl differ only in the case of one letter, yet they are separate
	 * fields under the separate JSON keys qrcodeUrl and qrCodeUrl; the explicit annotation names
	 * keep them apart, so a change meant for one must not be made to the other.
	 */
	private String _qrCodeUrl;

	@JSONField(name = "qrcodeMD5")
	public String getQrcodeMD5() {
		return _qrcodeMD5;
	}

	@JSONField(name = "qrcodeUrl")
	public String getQrcodeUrl() {
		return _qrcodeUrl;
	}

	/**
	 * The getter uses the get prefix rather than is for this boolean; the annotation ties it to
	 * the key qrcodeNotModify either way.
	 */
	@JSONField(name = "qrcodeNotModify")
	public boolean getQrcodeNotModify() {
		return _qrcodeNotModify;
	}

	@JSONField(name = "qrcodeMD5")
	public void setQrcodeMD5(String qrcodeMD5) {
		this._qrcodeMD5 = qrcodeMD5;
	}

	@JSONField(name = "qrcodeUrl")
	public void setQrcodeUrl(String qrcodeUrl) {
		this._qrcodeUrl = qrcodeUrl;
	}

	@JSONField(name = "qrcodeNotModify")
	public void setQrcodeNotModify(boolean qrcodeNotModify) {
		this._qrcodeNotModify = qrcodeNotModify;
	}

	@JSONField(name = "detailUrl")
	public String getDetailUrl() {
		return _detailUrl;
	}

	@JSONField(name = "detailUrl")
	public void setDetailUrl(String detailUrl) {
		this._detailUrl = detailUrl;
	}

	@JSONField(name = "docName")
	public String getDocName() {
		return _docName;
	}

	@JSONField(name = "hospitalName")
	public String getHospitalName() {
		return _hospitalName;
	}

	@JSONField(name = "departmentName")
	public String getDepartmentName() {
		return _departmentName;
	}

	@JSONField(name = "skillTitle")
	public String getSkillTitle() {
		return _skillTitle;
	}

	@JSONField(name = "academicTitle")
	public String getAcademicTitle() {
		return _academicTitle;
	}

	@JSONField(name = "mentor")
	public String getMentor() {
		return _mentor;
	}

	@JSONField(name = "qrCodeUrl")
	public String getQrCodeUrl() {
		return _qrCodeUrl;
	}

	@JSONField(name = "docName")
	public void setDocName(String docName) {
		this._docName = docName;
	}

	@JSONField(name = "hospitalName")
	public void setHospitalName(String hospitalName) {
		this._hospitalName = hospitalName;
	}

	@JSONField(name = "departmentName")
	public void setDepartmentName(String departmentName) {
		this._departmentName = departmentName;
	}

	@JSONField(name = "skillTitle")
	public void setSkillTitle(String skillTitle) {
		this._skillTitle = skillTitle;
	}

	@JSONField(name = "academicTitle")
	public void setAcademicTitle(String academicTitle) {
		this._academicTitle = academicTitle;
	}

	@JSONField(name = "mentor")
	public void setMentor(String mentor) {
		this._mentor = mentor;
	}

	@JSONField(name = "qrCodeUrl")
	public void setQrCodeUrl(String qrCodeUrl) {
		this._qrCodeUrl = qrCodeUrl;
	}

	@JSONField(name = "url")
	public String getUrl() {
		return _url;
	}

	@JSONField(name = "url")
	public void setUrl(String url) {
		this._url = url;
	}

	/**
	 * Fields print in a slightly different order from their declaration, with _detailUrl before
	 * _qrcodeNotModify; every value prints as is, nulls as null, with nothing masked.
	 */
	@Override
	public String toString() {
		return "GetDoctorQRCodeRetBean [_qrcodeMD5=" + _qrcodeMD5 + ", _qrcodeUrl=" + _qrcodeUrl + ", _detailUrl=" + _detailUrl + ", _qrcodeNotModify=" + _qrcodeNotModify + ", _docName=" + _docName
				+ ", _hospitalName=" + _hospitalName + ", _departmentName=" + _departmentName + ", _skillTitle=" + _skillTitle + ", _academicTitle=" + _academicTitle + ", _mentor=" + _mentor + ", _url=" + _url + ", _qrCodeUrl=" + _qrCodeUrl
				+ "]";
	}

}
