/*
 * Response body wrapping a single BalanceBean under the JSON key "balance", next to the fields
 * inherited from CommonResponse.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.BalanceBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @description 
 *     查询余额详情
 *
 */
public class QueryBalanceDetailResponse extends CommonResponse{
    
    private static final long serialVersionUID = 6888313923138345894L;
    
    /**
     * Null until set, and the getter hands back the same instance that was stored.
     */
    private BalanceBean _balance;
    
    @JSONField(name = "balance")
    public BalanceBean getBalance() {
        return _balance;
    }

    @JSONField(name = "balance")
    public void setBalance(BalanceBean balance) {
        this._balance = balance;
    }

    /**
     * Renders the bean's own toString, or "null" when absent, then the parent's text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryBalanceDetailResponse [ balance=")
                .append(_balance).append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }
    
}
