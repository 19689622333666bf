/*
 * Holds an account's money state for the client: the current and pending balances and a score,
 * each next to a preformatted copy, plus a settlement flag. The raw and formatted strings are set
 * independently, so nothing in this bean keeps them consistent. fastjson reads and writes each
 * property under the key given on its accessor pair.
 */
package cn.pelnonex.api.c2s.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 账户余额结构
 * 
 * 
 */
public class BalanceBean implements Serializable {

	/**
	 * Java serialization compares this value when reading, so changing it breaks instances
	 * serialized earlier.
	 */
	private static final long serialVersionUID = 2616392146876227726L;

	/** 账户余额 */
	private String _balance;

	/** 待结算账户余额 */
	private String _pendingBalance;

	/** 格式化的待结算账户余额 */
	private String _formatPendingBalance;

	/** 格式化的账户余额 */
	private String _formatBalance;

	/** 积分 */
	private String _score;

	/** 格式化的积分 */
	private String _formatScore;

	/** 是否已结算 */
	private boolean _isSettlement;

	/**
	 * The key keeps its is prefix, which bean naming would drop; when the JSON leaves this key
	 * out, the flag reads as false.
	 */
	@JSONField(name = "isSettlement")
	public boolean isSettlement() {
		return _isSettlement;
	}

	@JSONField(name = "isSettlement")
	public void setSettlement(boolean isSettlement) {
		this._isSettlement = isSettlement;
	}

	@JSONField(name = "pendingBalance")
	public String getPendingBalance() {
		return _pendingBalance;
	}

	@JSONField(name = "pendingBalance")
	public void setPendingBalance(String pendingBalance) {
		this._pendingBalance = pendingBalance;
	}

	@JSONField(name = "formatPendingBalance")
	public String getFormatPendingBalance() {
		return _formatPendingBalance;
	}

	@JSONField(name = "formatPendingBalance")
	public void setFormatPendingBalance(String formatPendingBalance) {
		this._formatPendingBalance = formatPendingBalance;
	}

	@JSONField(name = "score")
	public String getScore() {
		return _score;
	}

	@JSONField(name = "score")
	public void setScore(String score) {
		this._score = score;
	}

	@JSONField(name = "formatScore")
	public String getFormatScore() {
		return _formatScore;
	}

	@JSONField(name = "formatScore")
	public void setFormatScore(String formatScore) {
		this._formatScore = formatScore;
	}

	/**
	 * Amounts stay strings, so this bean does no rounding or number parsing, and an absent key
	 * leaves the value null.
	 */
	@JSONField(name = "balance")
	public String getBalance() {
		return _balance;
	}

	@JSONField(name = "balance")
	public void setBalance(String balance) {
		this._balance = balance;
	}

	@JSONField(name = "formatBalance")
	public String getFormatBalance() {
		return _formatBalance;
	}

	@JSONField(name = "formatBalance")
	public void setFormatBalance(String formatBalance) {
		this._formatBalance = formatBalance;
	}

	@Override
	public String toString() {
		return "BalanceBean [_balance=" + _balance + ", _pendingBalance=" + _pendingBalance + ", _formatPendingBalance=" + _formatPendingBalance + ", _formatBalance=" + _formatBalance + ", _score=" + _score + ", _formatScore=" + _formatScore + ", _isSettlement=" + _isSettlement + "]";
	}

	

}
