/*
 * Returns the affected withdrawal as a nested WithdrawalBean under the JSON key withdrawal, next
 * to the fields of CommonResponse.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.WithdrawalBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class CancelWithdrawalResponse extends CommonResponse {

    private static final long serialVersionUID = -8921301200452702694L;

    public CancelWithdrawalResponse() {
        super();
    }

    @JSONField(name = "withdrawal")
    public WithdrawalBean getWithdrawal() {
        return this._withdrawal;
    }

    @JSONField(name = "withdrawal")
    public void setWithdrawal(final WithdrawalBean withdrawal) {
        this._withdrawal = withdrawal;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // The bean's own toString is embedded here, or null when the reply had no withdrawal key.
        builder.append("CancelWithdrawalResponse [_withdrawal=").append(_withdrawal).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

    private WithdrawalBean _withdrawal;
}
