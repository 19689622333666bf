/*
 * Carries two chat message prefixes, one for the doctor side and one for the user side, under the
 * JSON keys doctorChatPrefix and userChatPrefix. Neither value is checked or given a default, so
 * an absent key leaves it null.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 聊天消息前缀
 */
public class ChatPrefixBean implements Serializable {

	/**
	 * Changing this value breaks the reading of instances that were Java-serialized earlier.
	 */
	private static final long serialVersionUID = -5468993325041517564L;

	/** 医生端聊天前缀 */
	private String _doctorChatPrefix;

	/** 用户端聊天前缀 */
	private String _userChatPrefix;

	
	@JSONField(name="doctorChatPrefix")
	public String getDoctorChatPrefix() {
		return _doctorChatPrefix;
	}

	@JSONField(name="doctorChatPrefix")
	public void setDoctorChatPrefix(String doctorChatPrefix) {
		this._doctorChatPrefix = doctorChatPrefix;
	}

	@JSONField(name="userChatPrefix")
	public String getUserChatPrefix() {
		return _userChatPrefix;
	}

	@JSONField(name="userChatPrefix")
	public void setUserChatPrefix(String userChatPrefix) {
		this._userChatPrefix = userChatPrefix;
	}

	@Override
	public String toString() {
		// The output is the same as plain concatenation would give: labels and values on one line,
		// with null printed as null.
		StringBuilder builder = new StringBuilder();
		builder.append("ChatPrefixBean [_doctorChatPrefix=")
		.append(_doctorChatPrefix).append(", _userChatPrefix=")
		.append(_userChatPrefix).append("]");
		return builder.toString();
	}
	
}
