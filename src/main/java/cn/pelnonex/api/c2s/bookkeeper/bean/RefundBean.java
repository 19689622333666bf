/*
 * Serializable holder for refund details: status, amount, raw time and formatted time. Each is a
 * string mapped to a JSON key that is the field name without its underscore. There is no logic,
 * and values pass through the accessors unchanged.
 */
package cn.pelnonex.api.c2s.bookkeeper.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RefundBean implements Serializable {

	/**
	 * Fixed version that Java serialization checks when reading a stream; changing it rejects
	 * instances written before.
	 */
	private static final long serialVersionUID = 5057137438637256620L;
	
	/**
     * 
     * 退款状态
     * 
     */
	private String _refundStatus;
	/**
	 * 退款金额
	 */
	private String _refundMoney;
	/**
	 * 退款时间
	 */
	private String _refundTime;
	/**
	 * 退款时间格式化之后的显示
	 */
	private String _formatRefundTime;
	
	@JSONField(name = "refundStatus")
	public String getRefundStatus() {
		return _refundStatus;
	}

	@JSONField(name = "refundStatus")
	public void setRefundStatus(String refundStatus) {
		this._refundStatus = refundStatus;
	}

	/**
	 * The amount is a string, so no numeric check or rounding happens here.
	 */
	@JSONField(name = "refundMoney")
	public String getRefundMoney() {
		return _refundMoney;
	}

	@JSONField(name = "refundMoney")
	public void setRefundMoney(String refundMoney) {
		this._refundMoney = refundMoney;
	}

	@JSONField(name = "refundTime")
	public String getRefundTime() {
		return _refundTime;
	}

	@JSONField(name = "refundTime")
	public void setRefundTime(String refundTime) {
		this._refundTime = refundTime;
	}
	/**
	 * The formatted time is set separately from refundTime, so changing one leaves the other as it
	 * was.
	 */
	@JSONField(name = "formatRefundTime")
	public String getFormatRefundTime() {
		return _formatRefundTime;
	}
	@JSONField(name = "formatRefundTime")
	public void setFormatRefundTime(String formatRefundTime) {
		this._formatRefundTime = formatRefundTime;
	}
	@Override
	public String toString() {
		return "RefundBean [_refundStatus=" + _refundStatus + ", _refundMoney=" + _refundMoney + ", _refundTime="
				+ _refundTime + ", _formatRefundTime=" + _formatRefundTime + "]";
	}

}
