/*
 * Carries a device type and a push channel id as a serializable pair; unlike the sibling beans it
 * has no @JSONField annotations or toString, so fastjson takes its keys from the getter names.
 */
package cn.pelnonex.api.c2s.common.bean;

import java.io.Serializable;

/**
 * 推送消息管理实体.
 */
public class PushManageBean implements Serializable {

	private static final long serialVersionUID = -9004864401399902820L;
	
	private String _deviceType; //设备类型

	private String _channelId; //推送channelId

	public String getDeviceType() {
		return _deviceType;
	}

	public void setDeviceType(String deviceType) {
		this._deviceType = deviceType;
	}

	public String getChannelId() {
		return _channelId;
	}

	public void setChannelId(String channelId) {
		this._channelId = channelId;
	}
}
