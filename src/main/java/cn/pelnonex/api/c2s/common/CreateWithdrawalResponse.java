/*
 * Response to a withdrawal request that adds a single BalanceChangeBean, serialized by fastjson
 * under the key balanceChange, to the CommonResponse fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.BalanceChangeBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class CreateWithdrawalResponse extends CommonResponse {
	
	private static final long serialVersionUID = -3373280551249686267L;
	
	/**
	 * Null unless setBalanceChange has been called, in which case toString prints null before the
	 * superclass's text.
	 */
	private BalanceChangeBean _balanceChange;
	
	@JSONField(name = "balanceChange")
	public BalanceChangeBean getBalanceChange() {
		return _balanceChange;
	}
	
	@JSONField(name = "balanceChange")
	public void setBalanceChange(BalanceChangeBean balanceChange) {
		this._balanceChange = balanceChange;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CreateWithdrawalResponse [balanceChange=");
		builder.append(_balanceChange).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}
	
	

}
