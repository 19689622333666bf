/*
 * Returns one withdrawal record under the JSON key "withdrawal", together with the status fields
 * inherited from CommonResponse.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.WithdrawalBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryWithdrawalDetailResponse extends CommonResponse {

	private static final long serialVersionUID = 1139421435679100345L;
	private WithdrawalBean _withdrawal;

	@JSONField(name = "withdrawal")
	public WithdrawalBean getWithdrawal() {
		return _withdrawal;
	}

	@JSONField(name = "withdrawal")
	public void setWithdrawal(WithdrawalBean withdrawal) {
		this._withdrawal = withdrawal;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Puts ", " before the base fields, so this log text differs slightly from sibling classes
		// that use a bare ",".
		builder.append("QueryWithdrawalDetailResponse [withdrawal=")
				.append(_withdrawal).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}
}
