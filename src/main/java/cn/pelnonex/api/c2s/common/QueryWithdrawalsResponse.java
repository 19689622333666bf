/*
 * Carries an array of withdrawals and a hasMore flag back to the client. fastjson exposes them as
 * "withdrawals" and "hasMore" alongside the CommonResponse fields.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.WithdrawalBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryWithdrawalsResponse extends CommonResponse {

	private static final long serialVersionUID = 3547396672830565245L;
	private WithdrawalBean[] _withdrawals;
	/**
	 * Defaults to false, so a reply that omits the key reads as false.
	 */
	private boolean _hasMore;

	@JSONField(name = "withdrawals")
	public WithdrawalBean[] getWithdrawals() {
		return _withdrawals;
	}

	@JSONField(name = "withdrawals")
	public void setWithdrawals(WithdrawalBean[] withdrawals) {
		this._withdrawals = withdrawals;
	}

	@JSONField(name = "hasMore")
	public boolean isHasMore() {
		return _hasMore;
	}

	@JSONField(name = "hasMore")
	public void setHasMore(boolean hasMore) {
		this._hasMore = hasMore;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QueryWithdrawalsResponse [withdrawals=")
				.append(Arrays.toString(_withdrawals)).append(", hasMore=")
				.append(_hasMore).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}
}
