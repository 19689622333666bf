/*
 * Holds one relation between a doctor id and an attention id, pairing attention data (flag,
 * remark, time, group value) with authentication data (flag, comment texts, time, group value).
 * Each getter and setter pair shares one @JSONField name, so fastjson maps the underscore fields
 * to plain keys in both directions. No toString is defined, so logs show only the Object default
 * of class name and hash code. No field is derived from another; reading attentionFlg tells
 * nothing about authenticationFlg, and each must be set on its own.
 */
package cn.pelnonex.api.c2s.doctor.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.sql.Timestamp;

public class DoctorDoctorAttentionBean implements Serializable {

	/**
	 * Changing this id breaks Java deserialization of instances serialized with the current value.
	 */
	private static final long serialVersionUID = -6234025708738974181L;
	private String _doctorId;			//用户ID
	private String _attentionId;		//关注ID
	
	/**
	 * Separate from _authenticationComment below; its JSON key is authenticationConment, and a
	 * client must send that exact key for this setter to receive the value.
	 */
	private String _authenticationConment;		//认证评语
	private String _attentionFlg;			//关注标示
	private String _authenticationFlg;		//认证状态
	private String _attentionComment;				//关注备注
	private String _authenticationComment;			//认证附言
	/**
	 * The two times are set independently; nothing here keeps _attentionTime and
	 * _authenticationTime in any order relative to each other.
	 */
	private Timestamp _attentionTime;
	private Timestamp _authenticationTime;
	/**
	 * Both group fields carry the same note but are distinct keys, attentionGroupValue and
	 * authenticationGroupValue, so setting one never fills the other.
	 */
	private String _attentionGroupValue;	//分组ID
	private String _authenticationGroupValue;	//分组ID
	
	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return _doctorId;
	}
	@JSONField(name = "doctorId")
	public void setDoctorId(String doctorId) {
		this._doctorId = doctorId;
	}
	@JSONField(name = "attentionId")
	public String getAttentionId() {
		return _attentionId;
	}
	@JSONField(name = "attentionId")
	public void setAttentionId(String attentionId) {
		this._attentionId = attentionId;
	}
	@JSONField(name = "authenticationConment")
	public String getAuthenticationConment() {
		return _authenticationConment;
	}
	@JSONField(name = "authenticationConment")
	public void setAuthenticationConment(String authenticationConment) {
		this._authenticationConment = authenticationConment;
	}
	@JSONField(name = "attentionFlg")
	public String getAttentionFlg() {
		return _attentionFlg;
	}
	@JSONField(name = "attentionFlg")
	public void setAttentionFlg(String attentionFlg) {
		this._attentionFlg = attentionFlg;
	}
	@JSONField(name = "authenticationFlg")
	public String getAuthenticationFlg() {
		return _authenticationFlg;
	}
	@JSONField(name = "authenticationFlg")
	public void setAuthenticationFlg(String authenticationFlg) {
		this._authenticationFlg = authenticationFlg;
	}
	@JSONField(name = "attentionComment")
	public String getAttentionComment() {
		return _attentionComment;
	}
	@JSONField(name = "attentionComment")
	public void setAttentionComment(String attentionComment) {
		this._attentionComment = attentionComment;
	}
	@JSONField(name = "authenticationComment")
	public String getAuthenticationComment() {
		return _authenticationComment;
	}
	@JSONField(name = "authenticationComment")
	public void setAuthenticationComment(String authenticationComment) {
		this._authenticationComment = authenticationComment;
	}
	@JSONField(name = "attentionGroupValue")
	public String getAttentionGroupValue() {
		return _attentionGroupValue;
	}
	@JSONField(name = "attentionGroupValue")
	public void setAttentionGroupValue(String attentionGroupValue) {
		this._attentionGroupValue = attentionGroupValue;
	}
	@JSONField(name = "authenticationGroupValue")
	public String getAuthenticationGroupValue() {
		return _authenticationGroupValue;
	}
	@JSONField(name = "authenticationGroupValue")
	public void setAuthenticationGroupValue(String authenticationGroupValue) {
		this._authenticationGroupValue = authenticationGroupValue;
	}
	/**
	 * Timestamp is mutable and the getter returns the held reference, so a caller that changes the
	 * returned object changes the bean's value too.
	 */
	@JSONField(name = "attentionTime")
	public Timestamp getAttentionTime() {
		return _attentionTime;
	}
	@JSONField(name = "attentionTime")
	public void setAttentionTime(Timestamp attentionTime) {
		this._attentionTime = attentionTime;
	}
	@JSONField(name = "authenticationTime")
	public Timestamp getAuthenticationTime() {
		return _authenticationTime;
	}
	@JSONField(name = "authenticationTime")
	public void setAuthenticationTime(Timestamp authenticationTime) {
		this._authenticationTime = authenticationTime;
	}


	
	
	
}
