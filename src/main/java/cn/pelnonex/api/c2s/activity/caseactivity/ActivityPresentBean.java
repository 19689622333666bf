/*
 * Describes one present as the JSON reply sends it. It holds a stock id, two preformatted time
 * strings, a present type, a sent flag, and the doctor and user accounts involved. Every property
 * goes through fastjson annotations on its accessors. The nested beans are other serializable
 * types, so the whole object graph must stay serializable.
 */
package cn.pelnonex.api.c2s.activity.caseactivity;

import cn.pelnonex.api.c2s.common.bean.DoctorAccountBean;
import cn.pelnonex.api.c2s.common.bean.PresentTypeBean;
import cn.pelnonex.api.c2s.common.bean.UserAccountBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ActivityPresentBean implements Serializable {

	private static final long serialVersionUID = -8328408003250599637L;

	@JSONField(name = "stockPresentId")
	public String getStockPresentId() {
		return _stockPresentId;
	}

	@JSONField(name = "stockPresentId")
	public void setStockPresentId(final String stockPresentId) {
		this._stockPresentId = stockPresentId;
	}

	/**
	 * Times arrive already formatted as strings. Nothing here parses or checks them, so their
	 * format is whatever the sender used.
	 */
	@JSONField(name = "formatObtainTime")
	public String getFormatObtainTime() {
		return _formatObtainTime;
	}

	@JSONField(name = "formatObtainTime")
	public void setFormatObtainTime(final String formatObtainTime) {
		this._formatObtainTime = formatObtainTime;
	}

	@JSONField(name = "formatGiveTime")
	public String getFormatGiveTime() {
		return _formatGiveTime;
	}

	@JSONField(name = "formatGiveTime")
	public void setFormatGiveTime(final String formatGiveTime) {
		this._formatGiveTime = formatGiveTime;
	}

	@JSONField(name = "presentType")
	public PresentTypeBean getPresentType() {
		return _presentType;
	}

	@JSONField(name = "presentType")
	public void setPresentType(final PresentTypeBean presentType) {
		this._presentType = presentType;
	}

	/**
	 * Standard bean naming would turn isSend() into a property called send. The JSONField name on
	 * both accessors keeps the JSON key as isSend.
	 */
	@JSONField(name = "isSend")
	public boolean isSend() {
		return _isSend;
	}

	@JSONField(name = "isSend")
	public void setSend(final boolean isSend) {
		this._isSend = isSend;
	}

	@JSONField(name = "doctorAccount")
	public DoctorAccountBean getDoctorAccount() {
		return _doctorAccount;
	}

	@JSONField(name = "doctorAccount")
	public void setDoctorAccount(final DoctorAccountBean doctorAccount) {
		this._doctorAccount = doctorAccount;
	}

	@JSONField(name = "userAccount")
	public UserAccountBean getUserAccount() {
		return _userAccount;
	}

	@JSONField(name = "userAccount")
	public void setUserAccount(final UserAccountBean userAccount) {
		this._userAccount = userAccount;
	}

	/**
	 * The nested beans print through their own toString, or as null when they are absent.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("ActivityPresentBean [_formatObtainTime=");
		builder.append(this._formatObtainTime);
		builder.append(", _formatGiveTime=");
		builder.append(this._formatGiveTime);
		builder.append(", _presentType=");
		builder.append(this._presentType);
		builder.append(", _isSend=");
		builder.append(this._isSend);
		builder.append(", _doctorAccount=");
		builder.append(this._doctorAccount);
		builder.append(", _userAccount=");
		builder.append(this._userAccount);
		builder.append(", _stockPresentId=");
		builder.append(this._stockPresentId);
		builder.append("]");
		return builder.toString();
	}

	private String _formatObtainTime;
	private String _formatGiveTime;
	private DoctorAccountBean _doctorAccount;
	private UserAccountBean _userAccount;
	private String _stockPresentId;
	private PresentTypeBean _presentType;
	/**
	 * A primitive boolean, so it reads false when the JSON has no isSend key; a missing value
	 * can't be told apart from false.
	 */
	private boolean _isSend;

}
