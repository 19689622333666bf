/*
 * Holds a free-text note for one case and any media attached to it, mapped to the JSON keys
 * caseId, memo and multiMedias, with the arrays kept by reference.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import cn.pelnonex.api.c2s.common.bean.MultiMediaBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class CaseMemoBean implements Serializable {
	private static final long serialVersionUID = 5509898190846526202L;
	//病例唯一ID
	private String _caseId;
	// 备注
	private String _memo;
	// 备注多媒体
	private MultiMediaBean[] _multiMedias;
	@JSONField(name = "caseId")
	public String getCaseId() {
		return _caseId;
	}
	@JSONField(name = "caseId")
	public void setCaseId(String caseId) {
		this._caseId = caseId;
	}
	@JSONField(name = "memo")
	public String getMemo() {
		return _memo;
	}
	@JSONField(name = "memo")
	public void setMemo(String memo) {
		this._memo = memo;
	}
	/**
	 * The media array is stored and returned as given, with no copy.
	 */
	@JSONField(name = "multiMedias")
	public MultiMediaBean[] getMultiMedias() {
		return _multiMedias;
	}
	@JSONField(name = "multiMedias")
	public void setMultiMedias(MultiMediaBean[] multiMedias) {
		this._multiMedias = multiMedias;
	}
	@Override
	public String toString() {
		// Prints the memo and media before the case id; null values print as null.
		return "CaseMemoBean [_memo=" + _memo + ", _multiMedias="
				+ Arrays.toString(_multiMedias) + ", _caseId=" + _caseId + "]";
	}
	
	

}
