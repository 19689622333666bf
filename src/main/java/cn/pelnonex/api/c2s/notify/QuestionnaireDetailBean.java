/*
 * Describes one questionnaire entry sent to clients: its id and parent id, a leaf flag, number,
 * title, picture, explanation and status, creation time in raw and formatted form, respondent and
 * repeat counts, payment state and prices, and answer and result flags and names. Each property is
 * a private field with one getter and one setter, and each accessor is tagged with the JSON key
 * that fastjson reads and writes. No accessor derives or checks a value.
 */
package cn.pelnonex.api.c2s.notify;

import com.alibaba.fastjson.annotation.JSONField;

public class QuestionnaireDetailBean {
	private String _wenJuanId;
	private String _wenJuanParentId;
	/**
	 * The boolean flags are primitives, so each one reads false when its JSON key is absent.
	 */
	private boolean _isLeafNote;
	private String _wenJuanNumber;
	private String _wenJuanTitle;
	private String _picture;
	private String _wenJuanExplain;
	private String _wenJuanStatus;
	private boolean _isTop;
	private String _createTime;
	private String _formatCreateTime;
	/**
	 * The counts and prices are kept as strings, so this bean does no arithmetic or format check;
	 * a value such as "12.50" passes through exactly as received.
	 */
	private String _wenJuanRespondentCount;
	private String _wenJuanRepeat;
	private boolean _isPaid;
	private String _realPrice;
	private String _paidPrice;
	private boolean _canSeeResult;
	private boolean _hasAnswer;
	private String _showAnswerName;
	private String _showResultName;
	
	@JSONField(name = "showAnswerName")
	public String getShowAnswerName() {
		return _showAnswerName;
	}

	@JSONField(name = "showAnswerName")
	public void setShowAnswerName(String showAnswerName) {
		this._showAnswerName = showAnswerName;
	}
	
	@JSONField(name = "showResultName")
	public String getShowResultName() {
		return _showResultName;
	}

	@JSONField(name = "showResultName")
	public void setShowResultName(String showResultName) {
		this._showResultName = showResultName;
	}
	
	/**
	 * fastjson would derive "hasAnswer" from isHasAnswer anyway, but the explicit name pins the
	 * key so that renaming the method leaves the wire format unchanged.
	 */
	@JSONField(name = "hasAnswer")
	public boolean isHasAnswer() {
		return _hasAnswer;
	}

	@JSONField(name = "hasAnswer")
	public void setHasAnswer(boolean hasAnswer) {
		this._hasAnswer = hasAnswer;
	}
	
	@JSONField(name = "wenJuanId")
	public String getWenJuanId() {
		return _wenJuanId;
	}

	@JSONField(name = "wenJuanId")
	public void setWenJuanId(String _wenJuanId) {
		this._wenJuanId =_wenJuanId;
	}

	@JSONField(name = "wenJuanParentId")
	public String getWenJuanParentId() {
		return _wenJuanParentId;
	}
	@JSONField(name = "wenJuanParentId")
	public void setWenJuanParentId(String _wenJuanParentId) {
		this._wenJuanParentId = _wenJuanParentId;
	}
	
	/**
	 * Here the explicit name matters. The key derived from isLeafNote() would be "leafNote", so
	 * without the annotation the JSON would carry leafNote, and clients reading isLeafNote would
	 * find it missing.
	 */
	@JSONField(name = "isLeafNote")
	public boolean isLeafNote() {
		return _isLeafNote;
	}
	
	@JSONField(name = "isLeafNote")
	public void setLeafNote(boolean _isLeafNote) {
		this._isLeafNote = _isLeafNote;
	}
	
	@JSONField(name = "wenJuanNumber")
	public String getWenJuanNumber() {
		return _wenJuanNumber;
	}
	@JSONField(name = "wenJuanNumber")
	public void setWenJuanNumber(String _wenJuanNumber) {
		this._wenJuanNumber = _wenJuanNumber;
	}
	
	@JSONField(name = "wenJuanTitle")
	public String getWenJuanTitle() {
		return _wenJuanTitle;
	}
	@JSONField(name = "wenJuanTitle")
	public void setWenJuanTitle(String _wenJuanTitle) {
		this._wenJuanTitle = _wenJuanTitle;
	}
	
	@JSONField(name = "picture")
	public String getPicture() {
		return _picture;
	}
	@JSONField(name = "picture")
	public void setPicture(String _picture) {
		this._picture = _picture;
	}
	
	@JSONField(name = "wenJuanExplain")
	public String getWenJuanExplain() {
		return _wenJuanExplain;
	}
	@JSONField(name = "wenJuanExplain")
	public void setWenJuanExplain(String _wenJuanExplain) {
		this._wenJuanExplain = _wenJuanExplain;
	}
	
	@JSONField(name = "wenJuanStatus")
	public String getWenJuanStatus() {
		return _wenJuanStatus;
	}
	@JSONField(name = "wenJuanStatus")
	public void setWenJuanStatus(String _wenJuanStatus) {
		this._wenJuanStatus = _wenJuanStatus;
	}
	
	/**
	 * As with isLeafNote, the annotation keeps the key "isTop" rather than the derived "top".
	 */
	@JSONField(name = "isTop")
	public boolean isTop() {
		return _isTop;
	}
	@JSONField(name = "isTop")
	public void setTop(boolean _isTop) {
		this._isTop = _isTop;
	}
	
	/**
	 * createTime and formatCreateTime are independent strings and neither setter fills the other,
	 * so code that wants both sent must set both.
	 */
	@JSONField(name = "createTime")
	public String getCreateTime() {
		return _createTime;
	}
	@JSONField(name = "createTime")
	public void setCreateTime(String _createTime) {
		this._createTime = _createTime;
	}

	@JSONField(name = "formatCreateTime")
	public String getFormatCreateTime() {
		return _formatCreateTime;
	}

	@JSONField(name = "formatCreateTime")
	public void setFormatCreateTime(String _formatCreateTime) {
		this._formatCreateTime = _formatCreateTime;
	}

	@JSONField(name = "wenJuanRespondentCount")
	public String getWenJuanRespondentCount() {
		return _wenJuanRespondentCount;
	}
	@JSONField(name = "wenJuanRespondentCount")
	public void setWenJuanRespondentCount(String _wenJuanRespondentCount) {
		this._wenJuanRespondentCount = _wenJuanRespondentCount;
	}
	
	@JSONField(name = "wenJuanRepeat")
	public String getWenJuanRepeat() {
		return _wenJuanRepeat;
	}
	@JSONField(name = "wenJuanRepeat")
	public void setWenJuanRepeat(String _wenJuanRepeat) {
		this._wenJuanRepeat = _wenJuanRepeat;
	}
	
	/**
	 * Keeps the key "isPaid"; without the annotation fastjson would use "paid". No code here ties
	 * this flag to realPrice or paidPrice.
	 */
	@JSONField(name = "isPaid")
	public boolean isPaid() {
		return _isPaid;
	}
	@JSONField(name = "isPaid")
	public void setPaid(boolean _isPaid) {
		this._isPaid = _isPaid;
	}
	
	@JSONField(name = "realPrice")
	public String getRealPrice() {
		return _realPrice;
	}
	@JSONField(name = "realPrice")
	public void setRealPrice(String _realPrice) {
		this._realPrice = _realPrice;
	}
	
	@JSONField(name = "paidPrice")
	public String getPaidPrice() {
		return _paidPrice;
	}
	@JSONField(name = "paidPrice")
	public void setPaidPrice(String _paidPrice) {
		this._paidPrice = _paidPrice;
	}
	
	@JSONField(name = "canSeeResult")
	public boolean isCanSeeResult() {
		return _canSeeResult;
	}
	@JSONField(name = "canSeeResult")
	public void setCanSeeResult(boolean _canSeeResult) {
		this._canSeeResult = _canSeeResult;
	}

	/**
	 * Builds one line by string concatenation, printing null fields as "null" and booleans as true
	 * or false.
	 */
	@Override
	public String toString() {
		return "QuestionnaireDetailBean [_wenJuanId=" + _wenJuanId
				+ ", _wenJuanParentId=" + _wenJuanParentId + ", _isLeafNote="
				+ _isLeafNote + ", _wenJuanNumber=" + _wenJuanNumber
				+ ", _wenJuanTitle=" + _wenJuanTitle + ", _picture=" + _picture
				+ ", _wenJuanExplain=" + _wenJuanExplain + ", _wenJuanStatus="
				+ _wenJuanStatus + ", _isTop=" + _isTop + ", _createTime="
				+ _createTime + ", _formatCreateTime=" + _formatCreateTime
				+ ", _wenJuanRespondentCount=" + _wenJuanRespondentCount
				+ ", _wenJuanRepeat=" + _wenJuanRepeat + ", _isPaid=" + _isPaid
				+ ", _realPrice=" + _realPrice + ", _paidPrice=" + _paidPrice
				+ ", _canSeeResult=" + _canSeeResult + ", _hasAnswer=" + _hasAnswer + "]";
	}
}
