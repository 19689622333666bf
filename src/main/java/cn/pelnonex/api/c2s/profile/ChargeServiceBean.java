/*
 * Groups four charge settings of a doctor (phoneConsult, videoConsult, plus and pmd) into one
 * serializable object. Each field has its own getter and setter that name the same JSON key, so
 * writing and parsing JSON use a single key per service. Any service left unset stays null.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.c2s.bookkeeper.bean.PMDBean;
import cn.pelnonex.api.c2s.common.bean.ConsultBean;
import cn.pelnonex.api.c2s.common.bean.PlusBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ChargeServiceBean implements Serializable {
	private static final long serialVersionUID = -3250437528675548452L;
	/**
	 * 电话咨询收费model
	 */
	private ConsultBean _phoneConsult;
	/**
	 * 视频电话收费model
	 */
	private ConsultBean _videoConsult;
	/**
	 * 加号咨询收费model
	 */
	private PlusBean _plus;
	/**
	 * 声音电话收费model
	 */
	private PMDBean _pmd;
	
	/**
	 * The getter and the setter both name the key pmd, and the other three pairs below follow the
	 * same pattern.
	 */
	@JSONField(name = "pmd")
	public PMDBean getPmd() {
		return this._pmd;
	}
	@JSONField(name = "pmd")
	public void setPmd(PMDBean pmd) {
		this._pmd = pmd;
	}
	@JSONField(name = "phoneConsult")
	public ConsultBean getPhoneConsult() {
		return this._phoneConsult;
	}
	@JSONField(name = "phoneConsult")
	public void setPhoneConsult(ConsultBean phoneConsult) {
		this._phoneConsult = phoneConsult;
	}
	@JSONField(name = "videoConsult")
	public ConsultBean getVideoConsult() {
		return this._videoConsult;
	}
	@JSONField(name = "videoConsult")
	public void setVideoConsult(ConsultBean videoConsult) {
		this._videoConsult = videoConsult;
	}
	@JSONField(name = "plus")
	public PlusBean getPlus() {
		return this._plus;
	}
	@JSONField(name = "plus")
	public void setPlus(PlusBean plus) {
		this._plus = plus;
	}
	
	@Override
	public String toString() {
		// Each nested bean prints through its own toString, and an unset service prints as null.
		return "ChargeServiceBean [_phoneConsult=" + this._phoneConsult + ", _videoConsult=" + this._videoConsult
			+ ", _plus=" + this._plus + ", _pmd=" + this._pmd + "]";
	}
}
