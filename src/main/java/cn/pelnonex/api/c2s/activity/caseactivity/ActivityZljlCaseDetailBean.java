/*
 * Serializable record of one edit on a case. It holds the detail, case, account and stock present
 * ids, an edit date and an edit type. All six values are plain strings, each bound to a JSON
 * property of the same name by fastjson annotations on the getter and setter.
 */
package cn.pelnonex.api.c2s.activity.caseactivity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ActivityZljlCaseDetailBean implements Serializable {

	private static final long serialVersionUID = -1334362261819858003L;

	@JSONField(name = "detailId")
	public String getDetailId() {
		return _detailId;
	}

	@JSONField(name = "detailId")
	public void setDetailId(final String detailId) {
		this._detailId = detailId;
	}

	/**
	 * The edit date is kept as an unparsed string, so comparing or sorting by it is plain text
	 * comparison.
	 */
	@JSONField(name = "editDate")
	public String getEditDate() {
		return _editDate;
	}

	@JSONField(name = "editDate")
	public void setEditDate(final String editDate) {
		this._editDate = editDate;
	}

	/**
	 * The edit type is free text here; no set of allowed values is enforced.
	 */
	@JSONField(name = "editType")
	public String getEditType() {
		return _editType;
	}

	@JSONField(name = "editType")
	public void setEditType(final String editType) {
		this._editType = editType;
	}

	@JSONField(name = "accountId")
	public String getAccountId() {
		return _accountId;
	}

	@JSONField(name = "accountId")
	public void setAccountId(final String accountId) {
		this._accountId = accountId;
	}

	@JSONField(name = "caseId")
	public String getCaseId() {
		return _caseId;
	}

	@JSONField(name = "caseId")
	public void setCaseId(final String caseId) {
		this._caseId = caseId;
	}

	@JSONField(name = "stockPresentId")
	public String getStockPresentId() {
		return _stockPresentId;
	}

	@JSONField(name = "stockPresentId")
	public void setStockPresentId(final String stockPresentId) {
		this._stockPresentId = stockPresentId;
	}

	/**
	 * The fields print in declaration order, which puts detailId last even though its accessors
	 * come first.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("ActivityZljlCaseDetailBean [_editDate=");
		builder.append(this._editDate);
		builder.append(", _editType=");
		builder.append(this._editType);
		builder.append(", _accountId=");
		builder.append(this._accountId);
		builder.append(", _caseId=");
		builder.append(this._caseId);
		builder.append(", _stockPresentId=");
		builder.append(this._stockPresentId);
		builder.append(", _detailId=");
		builder.append(this._detailId);
		builder.append("]");
		return builder.toString();
	}

	private String _editDate;
	private String _editType;
	private String _accountId;
	private String _caseId;
	private String _stockPresentId;
	private String _detailId;

}
