/*
 * Wraps one ReceivePrizerBean, exposed to fastjson as receivePrizer, on top of the fields
 * CommonResponse provides.
 */
package cn.pelnonex.api.c2s.activity.twyj;

import cn.pelnonex.api.c2s.activity.twyj.common.ReceivePrizerBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryPrizerDetailResponse extends CommonResponse {
    private static final long serialVersionUID = 5562369347425350286L;

    private ReceivePrizerBean _receivePrizer;

    @JSONField(name = "receivePrizer")
    public ReceivePrizerBean getReceivePrizer() {
        return _receivePrizer;
    }

    @JSONField(name = "receivePrizer")
    public void setReceivePrizer(ReceivePrizerBean receivePrizer) {
        this._receivePrizer = receivePrizer;
    }

    @Override
    public String toString() {
        // Reads the inherited _code and _message directly instead of calling super.toString(), so
        // this method prints only those two inherited fields.
        return "QueryPrizerDetailResponse [_receivePrizer=" + _receivePrizer
                + ", _code=" + _code + ", _message=" + _message + "]";
    }
}
