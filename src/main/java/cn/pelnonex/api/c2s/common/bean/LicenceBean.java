/*
 * Holds a licence's upload type, number and an array of MultiMediaBean entries for fastjson
 * transfer. The array is serialized as a JSON array under licenceUrls. Fields start as null.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class LicenceBean implements Serializable {
	
	private static final long serialVersionUID = -8642888644785872830L;
	
	private String _uploadType;
	
	private String _licenceNum;
	
	private MultiMediaBean[] _licenceUrls;
	

	@JSONField(name="uploadType")
	public String getUploadType() {
		return _uploadType;
	}

	@JSONField(name="uploadType")
	public void setUploadType(String _uploadType) {
		this._uploadType = _uploadType;
	}

	@JSONField(name="licenceNum")
	public String getLicenceNum() {
		return _licenceNum;
	}

	@JSONField(name="licenceNum")
	public void setLicenceNum(String _licenceNum) {
		this._licenceNum = _licenceNum;
	}

	/**
	 * The getter returns the stored array itself, so changing its elements changes this bean's
	 * state.
	 */
	@JSONField(name="licenceUrls")
	public MultiMediaBean[] getLicenceUrls() {
		return _licenceUrls;
	}

	@JSONField(name="licenceUrls")
	public void setLicenceUrls(MultiMediaBean[] _licenceUrls) {
		this._licenceUrls = _licenceUrls;
	}

	/**
	 * Arrays.toString prints each element's own toString, or prints null when the array is unset.
	 */
	@Override
	public String toString() {
		return "LicenceBean [_uploadType=" + _uploadType + ", _licenceNum=" + _licenceNum + ", _licenceUrls="
				+ Arrays.toString(_licenceUrls) + "]";
	}
}
