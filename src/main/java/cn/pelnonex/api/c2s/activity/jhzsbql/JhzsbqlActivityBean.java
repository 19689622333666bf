/*
 * Serializable record for one attention date. It holds the counts of valid followers and valid
 * doctors, the number of ice-cream boxes earned, and whether a delivery address was submitted. All
 * values are strings, so the counts and the 0/1 flag pass through without parsing or validation.
 * The accessors give each field a JSON key without the underscore, and toString lists all five
 * values in declaration order.
 */
package cn.pelnonex.api.c2s.activity.jhzsbql;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class JhzsbqlActivityBean implements Serializable {
	/**
	 * Fixed id for Java serialization. If it changes, previously serialized instances no longer
	 * deserialize.
	 */
	private static final long serialVersionUID = 4660947860404923763L;
	//关注日期
	private String _attentionDate;
	//有效关注者
	private String _validPatientCount;
	//有效关注的医生个数
	private String _validAppCount;
	//获得冰激凌盒数
	private String _icecreamCount;
	//是否已提交发送地址，0:未提交，1:提交
	private String _isSend;
	
	@JSONField(name="attentionDate")
	public String getAttentionDate() {
		return _attentionDate;
	}
	@JSONField(name="attentionDate")
	public void setAttentionDate(String attentionDate) {
		this._attentionDate = attentionDate;
	}
	@JSONField(name="validPatientCount")
	public String getValidPatientCount() {
		return _validPatientCount;
	}
	@JSONField(name="validPatientCount")
	public void setValidPatientCount(String validPatientCount) {
		this._validPatientCount = validPatientCount;
	}
	@JSONField(name="validAppCount")
	public String getValidAppCount() {
		return _validAppCount;
	}
	@JSONField(name="validAppCount")
	public void setValidAppCount(String validAppCount) {
		this._validAppCount = validAppCount;
	}
	/**
	 * The box count is text, so for example "3" must be parsed before any arithmetic.
	 */
	@JSONField(name="icecreamCount")
	public String getIcecreamCount() {
		return _icecreamCount;
	}
	@JSONField(name="icecreamCount")
	public void setIcecreamCount(String icecreamCount) {
		this._icecreamCount = icecreamCount;
	}
	/**
	 * Per the field note, only "0" and "1" are meaningful, but the setter stores any string as
	 * given, including null.
	 */
	@JSONField(name="isSend")
	public String getIsSend() {
		return _isSend;
	}
	@JSONField(name="isSend")
	public void setIsSend(String isSend) {
		this._isSend = isSend;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("JhzsbqlActivityBean [_attentionDate=").append(_attentionDate).append(", _validPatientCount=")
				.append(_validPatientCount).append(", _validAppCount=").append(_validAppCount).append(", _icecreamCount=")
				.append(_icecreamCount).append(", _isSend=").append(_isSend).append("]");
		return builder.toString();
	}
	
	


}
