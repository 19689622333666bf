/*
 * Pairs a case type identifier with its display name, exposed to fastjson under the keys
 * caseTypeId and caseTypeName; toString prints both raw field values.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 案例类型对象
 */
public class CaseTypeBean implements Serializable {

	/*
	 * @Fields serialVersionUID : 序列化
	 */
	private static final long serialVersionUID = 6988745239421129804L;
	private String _caseTypeId;
	private String _caseTypeName;

	/**
	 * The same key name sits on both getter and setter, so reading and writing JSON use one key;
	 * renaming must change both annotations.
	 */
	@JSONField(name = "caseTypeId")
	public String getCaseTypeId() {
		return _caseTypeId;
	}

	@JSONField(name = "caseTypeId")
	public void setCaseTypeId(String caseTypeId) {
		_caseTypeId = caseTypeId;
	}

	@JSONField(name = "caseTypeName")
	public String getCaseTypeName() {
		return _caseTypeName;
	}

	@JSONField(name = "caseTypeName")
	public void setCaseTypeName(String caseTypeName) {
		_caseTypeName = caseTypeName;
	}

	@Override
	public String toString() {
		return "CaseTypeBean [_caseTypeId=" + _caseTypeId + ", _caseTypeName=" + _caseTypeName + "]";
	}

}
