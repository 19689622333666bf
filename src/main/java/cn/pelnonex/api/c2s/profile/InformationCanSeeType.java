/*
 * Pairs an id with a display name for one visibility option; the two are serialized under the keys
 * canSeeTypeId and canSeeTypeName by their accessor pairs.
 */
package cn.pelnonex.api.c2s.profile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class InformationCanSeeType implements Serializable {
	private static final long serialVersionUID = -1176542079246041421L;
	/**
	 * 可读情况id
	 */
	private String _canSeeTypeId;
	/**
	 * 可读情况
	 */
	private String _canSeeTypeName;

	@JSONField(name = "canSeeTypeId")
	public String getCanSeeTypeId() {
		return this._canSeeTypeId;
	}

	@JSONField(name = "canSeeTypeId")
	public void setCanSeeTypeId(final String canSeeTypeId) {
		this._canSeeTypeId = canSeeTypeId;
	}

	@JSONField(name = "canSeeTypeName")
	public String getCanSeeTypeName() {
		return this._canSeeTypeName;
	}

	@JSONField(name = "canSeeTypeName")
	public void setCanSeeTypeName(final String canSeeTypeName) {
		this._canSeeTypeName = canSeeTypeName;
	}

	@Override
	public String toString() {
		// Concatenates both fields directly, and either one prints as null when unset.
		return "InformationCanSeeType [_canSeeTypeId=" + this._canSeeTypeId + ", _canSeeTypeName="
			+ this._canSeeTypeName + "]";
	}
	
}
