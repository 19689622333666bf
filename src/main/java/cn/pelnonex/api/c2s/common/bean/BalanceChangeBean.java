/*
 * Describes one entry in a balance history: when the change happened, the amount moved, the
 * balance after it, a type name, a sequence number, and two nested beans for the expense type and
 * the order status. Each amount and time arrives as a raw string plus a separately set formatted
 * string, and this bean neither derives one from the other nor checks them. fastjson maps each
 * property through the key on its accessors and writes the nested beans through their own
 * mappings.
 */
package cn.pelnonex.api.c2s.common.bean;

import cn.pelnonex.api.c2s.bookkeeper.bean.ExpensesTypeBean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 余额变动结构
 * 
 * 
 */
public class BalanceChangeBean implements Serializable {

	/**
	 * Java serialization compares this value when reading, so changing it breaks instances
	 * serialized earlier.
	 */
	private static final long serialVersionUID = -2431583073599589407L;

	/** 清单类别 */
	private String _changeTypeName;

	/** 格式化的变动时间 */
	private String _formatChangeTime;

	/** 变动时间 */
	private String _changeTime;

	/** 格式化的当前余额 */
	private String _formatCurrentBalance;

	/** 当前余额 */
	private String _currentBalance;

	/** 格式化的金额 */
	private String _formatChangeMoney;
	
	/** 金额 */
	private String _changeMoney;

	/** 清单摘要 */
	private ExpensesTypeBean _expensesType;

	/** 收支 */
	private OrderStatusBean _orderStatus;

	/** 序号 */
	private String _sequence;
	
	/**
	 * The nested bean is held by reference and stays null when the JSON has no orderStatus key, so
	 * reading its fields needs a null check.
	 */
	@JSONField(name = "orderStatus")
	public OrderStatusBean getOrderStatus() {
		return _orderStatus;
	}
	
	@JSONField(name = "orderStatus")
	public void setOrderStatus(OrderStatusBean orderStatus) {
		_orderStatus = orderStatus;
	}

	@JSONField(name = "formatChangeTime")
	public String getFormatChangeTime() {
		return _formatChangeTime;
	}

	@JSONField(name = "formatChangeTime")
	public void setFormatChangeTime(String formatChangeTime) {
		this._formatChangeTime = formatChangeTime;
	}

	@JSONField(name = "changeTime")
	public String getChangeTime() {
		return _changeTime;
	}

	@JSONField(name = "changeTime")
	public void setChangeTime(String changeTime) {
		this._changeTime = changeTime;
	}

	@JSONField(name = "formatCurrentBalance")
	public String getFormatCurrentBalance() {
		return _formatCurrentBalance;
	}

	@JSONField(name = "formatCurrentBalance")
	public void setFormatCurrentBalance(String formatCurrentBalance) {
		this._formatCurrentBalance = formatCurrentBalance;
	}

	@JSONField(name = "currentBalance")
	public String getCurrentBalance() {
		return _currentBalance;
	}

	@JSONField(name = "currentBalance")
	public void setCurrentBalance(String currentBalance) {
		this._currentBalance = currentBalance;
	}

	@JSONField(name = "formatChangeMoney")
	public String getFormatChangeMoney() {
		return _formatChangeMoney;
	}

	@JSONField(name = "formatChangeMoney")
	public void setFormatChangeMoney(String formatChangeMoney) {
		this._formatChangeMoney = formatChangeMoney;
	}

	/**
	 * Strings only: no sign or currency handling happens here, and the value is kept in whatever
	 * form the sender used.
	 */
	@JSONField(name = "changeMoney")
	public String getChangeMoney() {
		return _changeMoney;
	}

	@JSONField(name = "changeMoney")
	public void setChangeMoney(String changeMoney) {
		this._changeMoney = changeMoney;
	}

	@JSONField(name = "changeTypeName")
	public String getChangeTypeName() {
		return _changeTypeName;
	}

	@JSONField(name = "changeTypeName")
	public void setChangeTypeName(String changeTypeName) {
		this._changeTypeName = changeTypeName;
	}

	/**
	 * The sequence is a string, so comparing two of them as text puts "10" before "9" unless they
	 * are parsed first.
	 */
	@JSONField(name = "sequence")
	public String getSequence() {
		return _sequence;
	}

	@JSONField(name = "sequence")
	public void setSequence(String sequence) {
		this._sequence = sequence;
	}

	@JSONField(name = "expensesType")
	public ExpensesTypeBean getExpensesType() {
		return _expensesType;
	}
	
	@JSONField(name = "expensesType")
	public void setExpensesType(ExpensesTypeBean expensesType) {
		_expensesType = expensesType;
	}
	
	@Override
	public String toString() {
		return "BalanceChangeBean [_formatChangeTime=" + _formatChangeTime + ", _changeTime=" + _changeTime + ", _formatCurrentBalance=" + _formatCurrentBalance + ", _currentBalance=" + _currentBalance + ", _formatChangeMoney=" + _formatChangeMoney + ", _changeMoney=" + _changeMoney + ", _changeTypeName=" + _changeTypeName + ", _expensesType=" + _expensesType + ", _orderStatus=" + _orderStatus + ", _sequence=" + _sequence + "]";
	}

	
}
