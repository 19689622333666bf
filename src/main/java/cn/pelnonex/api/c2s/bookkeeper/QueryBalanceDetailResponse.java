/*
 * Returns the balance detail as one BalanceBean under the JSON key balance. toString prints it
 * followed by the CommonResponse text.
 */
package cn.pelnonex.api.c2s.bookkeeper;

import cn.pelnonex.api.c2s.common.bean.BalanceBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryBalanceDetailResponse extends CommonResponse {


    private static final long serialVersionUID = 1899979343766002855L;
    
    /**
     * Null until setBalance is called, for example when the JSON has no balance key.
     */
    private BalanceBean _balance;

    public QueryBalanceDetailResponse() {
        super();
    }

    @JSONField(name="balance")
    public BalanceBean getBalance() {
        return this._balance;
    }

    @JSONField(name="balance")
    public void setBalance(BalanceBean balance) {
        this._balance = balance;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryBalanceDetailResponse [ balance=")
                .append(_balance).append(", ")
                .append(super.toString()).append("]");
        return builder.toString();
    }

}
