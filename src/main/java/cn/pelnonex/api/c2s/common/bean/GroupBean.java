/*
 * Maps a group record to and from JSON through fastjson: an id, a name, a value, an isAll flag and
 * a buddy count. Each key is named on its accessors, and toString prints all five fields for logs.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class GroupBean implements Serializable {

	private static final long serialVersionUID = -7551018583710399417L;

	private String _groupId;

	private String _groupName;

	private String _groupValue;

	private boolean _isAll;

	/**
	 * The buddy count is held as a String, so it is stored exactly as received and must be parsed
	 * by callers before any counting or comparison.
	 */
	private String _buddyCount;

	@JSONField(name = "buddyCount")
	public String getBuddyCount() {
		return _buddyCount;
	}

	@JSONField(name = "buddyCount")
	public void setBuddyCount(String buddyCount) {
		this._buddyCount = buddyCount;
	}

	@JSONField(name = "groupId")
	public String getGroupId() {
		return _groupId;
	}

	@JSONField(name = "groupId")
	public void setGroupId(String groupId) {
		this._groupId = groupId;
	}

	@JSONField(name = "groupName")
	public String getGroupName() {
		return _groupName;
	}

	@JSONField(name = "groupName")
	public void setGroupName(String groupName) {
		this._groupName = groupName;
	}

	@JSONField(name = "groupValue")
	public String getGroupValue() {
		return _groupValue;
	}

	@JSONField(name = "groupValue")
	public void setGroupValue(String groupValue) {
		this._groupValue = groupValue;
	}

	/**
	 * The explicit name keeps the key "isAll" rather than the "all" that the isAll/setAll pair
	 * would otherwise give; a missing key leaves it false.
	 */
	@JSONField(name = "isAll")
	public boolean isAll() {
		return _isAll;
	}

	@JSONField(name = "isAll")
	public void setAll(boolean isAll) {
		this._isAll = isAll;
	}

	@Override
	public String toString() {
		return "GroupBean [_groupId=" + _groupId + ", _groupName=" + _groupName
				+ ", _groupValue=" + _groupValue + ", _isAll=" + _isAll
				+ ", _buddyCount=" + _buddyCount + "]";
	}
}
