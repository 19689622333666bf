/*
 * Response body holding one AlipayBean under the JSON key "alipay", next to CommonResponse's
 * fields. Both accessors carry the same @JSONField name, so the key stays fixed whatever the
 * underscore-prefixed field is called.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.AlipayBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryAlipayInformatioResponse extends CommonResponse {
    private static final long serialVersionUID = -9158037516369962038L;
    private AlipayBean _alipay;
    
    @JSONField(name = "alipay")
    public AlipayBean getAlipay() {
        return _alipay;
    }

    @JSONField(name = "alipay")
    public void setAlipay(AlipayBean alipay) {
        this._alipay = alipay;
    }

    /**
     * An unset bean prints as "null", and the parent's toString text follows after a comma and a
     * space.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryAlipayInformatioResponse [alipay=").append(_alipay)
                .append(", ").append(super.toString()).append("]");
        return builder.toString();
    }
}
