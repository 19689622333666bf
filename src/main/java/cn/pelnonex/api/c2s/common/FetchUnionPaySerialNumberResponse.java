/*
 * Response body holding one UnionpayBean under the JSON key "unionpay", next to whatever fields
 * CommonResponse carries. The getter and setter share that key, so reading and writing use the
 * same name.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.UnionpayBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class FetchUnionPaySerialNumberResponse extends CommonResponse {
    private static final long serialVersionUID = 6266461269430647752L;
    private UnionpayBean _unionpay;
    
    @JSONField(name = "unionpay")
    public UnionpayBean getUnionpay() {
        return _unionpay;
    }

    @JSONField(name = "unionpay")
    public void setUnionpay(UnionpayBean unionpay) {
        this._unionpay = unionpay;
    }

    /**
     * Prints the bean through its own toString, or "null" when unset, then the parent's text, e.g.
     * "FetchUnionPaySerialNumberResponse [unionpay=null," followed by the parent's text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FetchUnionPaySerialNumberResponse [unionpay=")
                .append(_unionpay).append(",").append(super.toString()).append("]");
        return builder.toString();
    }
}
