/*
 * Records the symptom entries of one case together with a handled flag and a text describing the
 * handling, each mapped to a JSON key of the same name.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

public class CaseMalaiseBean implements Serializable {

	private static final long serialVersionUID = 3185011135017905012L;
	// 病例症状的唯一ID
	private String _caseId;
	// 是否有处置
	private boolean _hasDispose;
	// 处置详情
	private String _disposeContent;
	
	private UserMalaiseBean[] _userMalaises;
	/**
	 * The field is a primitive boolean, so an absent hasDispose key leaves it false; nothing here
	 * ties the flag to whether disposeContent is set.
	 */
	@JSONField(name = "hasDispose")
	public boolean isHasDispose() {
		return _hasDispose;
	}
	@JSONField(name = "hasDispose")
	public void setHasDispose(boolean hasDispose) {
		_hasDispose = hasDispose;
	}
	@JSONField(name = "disposeContent")
	public String getDisposeContent() {
		return _disposeContent;
	}
	@JSONField(name = "disposeContent")
	public void setDisposeContent(String disposeContent) {
		_disposeContent = disposeContent;
	}
	@JSONField(name = "caseId")
	public String getCaseId() {
		return _caseId;
	}
	@JSONField(name = "caseId")
	public void setCaseId(String caseId) {
		this._caseId = caseId;
	}
	@JSONField(name = "userMalaises")
	public UserMalaiseBean[] getUserMalaises() {
		return _userMalaises;
	}
	@JSONField(name = "userMalaises")
	public void setUserMalaises(UserMalaiseBean[] userMalaises) {
		this._userMalaises = userMalaises;
	}
	@Override
	public String toString() {
		// Lists the symptoms first, then the case id, flag and content; a null content string
		// prints as null.
		return "CaseMalaiseBean [_userMalaises=" + Arrays.toString(_userMalaises)
				+ ", _caseId=" + _caseId + ", _hasDispose=" + _hasDispose
				+ ", _disposeContent=" + _disposeContent + "]";
	}
	
}
