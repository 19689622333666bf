/*
 * Carries four degree values, basic, health, attention and an overall one, exchanged as JSON by
 * fastjson and Serializable for Java object streams. Nothing here derives the overall value from
 * the other three. Each is set through its own setter, so keeping them consistent is left to the
 * caller.
 */
package cn.pelnonex.api.c2s.user.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UserInformationDegreeBean implements Serializable{

	/**
	 * Stream version id. Altering it breaks reading instances that were serialized earlier.
	 */
	private static final long serialVersionUID = 5710361624652355816L;
	/**
	 * Primitive doubles default to 0.0 when the JSON lacks a key, so an absent value and a real
	 * zero look the same.
	 */
	private double _basicInformationDegree;
	private double _healthInformationDegree;
	private double _attentionInformationDegree;
	private double _informationDegree;
	
	@JSONField(name = "basicInformationDegree")
	public double getBasicInformationDegree() {
		return _basicInformationDegree;
	}
	@JSONField(name = "basicInformationDegree")
	public void setBasicInformationDegree(double basicInformationDegree) {
		_basicInformationDegree = basicInformationDegree;
	}
	@JSONField(name = "healthInformationDegree")
	public double getHealthInformationDegree() {
		return _healthInformationDegree;
	}
	@JSONField(name = "healthInformationDegree")
	public void setHealthInformationDegree(double healthInformationDegree) {
		_healthInformationDegree = healthInformationDegree;
	}
	@JSONField(name = "attentionInformationDegree")
	public double getAttentionInformationDegree() {
		return _attentionInformationDegree;
	}
	@JSONField(name = "attentionInformationDegree")
	public void setAttentionInformationDegree(double attentionInformationDegree) {
		_attentionInformationDegree = attentionInformationDegree;
	}
	@JSONField(name = "informationDegree")
	public double getInformationDegree() {
		return _informationDegree;
	}

	@JSONField(name = "informationDegree")
	public void setInformationDegree(double informationDegree) {
		_informationDegree = informationDegree;
	}

	@Override
	public String toString() {
		return "PatientInformationDegreeBean [_basicInformationDegree=" + _basicInformationDegree
				+ ", _healthInformationDegree=" + _healthInformationDegree + ", _attentionInformationDegree="
				+ _attentionInformationDegree + ", _informationDegree=" + _informationDegree + "]";
	}
}
