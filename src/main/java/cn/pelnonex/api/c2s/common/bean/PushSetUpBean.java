/*
 * Holds two on/off switches, one for system pushes and one for doctor pushes, mapped to the JSON
 * keys systemPushOpen and doctorPushOpen.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 推送设置实体.
 */
public class PushSetUpBean implements Serializable {

	private static final long serialVersionUID = 5495505402795859500L;
	
	/**
	 * Primitive booleans start false, so a payload that omits a key leaves that push switched off.
	 */
	private boolean _systemPushOpen;
	
	private boolean _doctorPushOpen;

	@JSONField(name="systemPushOpen")
	public boolean isSystemPushOpen() {
		return _systemPushOpen;
	}

	@JSONField(name="systemPushOpen")
	public void setSystemPushOpen(boolean systemPushOpen) {
		this._systemPushOpen = systemPushOpen;
	}

	@JSONField(name="doctorPushOpen")
	public boolean isDoctorPushOpen() {
		return _doctorPushOpen;
	}

	@JSONField(name="doctorPushOpen")
	public void setDoctorPushOpen(boolean doctorPushOpen) {
		this._doctorPushOpen = doctorPushOpen;
	}

	@Override
	public String toString() {
		return "PushSetUpBean [_systemPushOpen=" + _systemPushOpen
				+ ", _doctorPushOpen=" + _doctorPushOpen + "]";
	}
	
}
