/*
 * Models a TNM staging node that can nest. Each instance has a name and id for JSON, plus an array
 * of child TnmStagingBean nodes under tnmStagings, which forms a tree. parentId and the single
 * tnmStaging reference are excluded from JSON in both directions, so a parsed tree carries no
 * parent links unless code sets them.
 */
package cn.pelnonex.api.c2s.newpsm.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Arrays;

/**
 * TNM分期对象
 */
public class TnmStagingBean implements Serializable {

	/*
	 * @Fields serialVersionUID : 序列化
	 */
	private static final long serialVersionUID = -4783406492735123604L;
	private String _parentId;
	private String _stagingName;
	private String _stagingId;
	/**
	 * Each child may carry its own tnmStagings array, so parsing and toString walk the whole
	 * subtree.
	 */
	private TnmStagingBean[] _tnmStagings;
	private TnmStagingBean _tnmStaging;// 无需序列化字段

	@JSONField(serialize = false, deserialize = false)
	public String getParentId() {
		return _parentId;
	}

	@JSONField(serialize = false, deserialize = false)
	public void setParentId(String parentId) {
		this._parentId = parentId;
	}

	@JSONField(name = "tnmStagings")
	public TnmStagingBean[] getTnmStagings() {
		return _tnmStagings;
	}

	@JSONField(name = "tnmStagings")
	public void setTnmStagings(TnmStagingBean[] tnmStagings) {
		this._tnmStagings = tnmStagings;
	}

	@JSONField(serialize = false, deserialize = false)
	public TnmStagingBean getTnmStaging() {
		return _tnmStaging;
	}

	@JSONField(serialize = false, deserialize = false)
	public void setTnmStaging(TnmStagingBean tnmStaging) {
		this._tnmStaging = tnmStaging;
	}

	@JSONField(name = "stagingName")
	public String getStagingName() {
		return _stagingName;
	}

	@JSONField(name = "stagingName")
	public void setStagingName(String stagingName) {
		this._stagingName = stagingName;
	}

	@JSONField(name = "stagingId")
	public String getStagingId() {
		return _stagingId;
	}

	@JSONField(name = "stagingId")
	public void setStagingId(String stagingId) {
		this._stagingId = stagingId;
	}

	@Override
	public String toString() {
		// Recurses through the children and tnmStaging, so the structure must stay free of cycles
		// for this to return.
		return "TnmStagingBean [_parentId=" + _parentId + ", _stagingName=" + _stagingName + ", _stagingId=" + _stagingId + ", _tnmStagings="
				+ Arrays.toString(_tnmStagings) + ", _tnmStaging=" + _tnmStaging + "]";
	}

}
