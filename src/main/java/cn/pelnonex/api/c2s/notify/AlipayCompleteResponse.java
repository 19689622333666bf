/*
 * Response for the payment-complete call that adds one nested pay status bean, written by fastjson
 * under the key payStatus, to the fields inherited from CommonResponse.
 */
package cn.pelnonex.api.c2s.notify;

import cn.pelnonex.api.c2s.common.bean.PayStatusBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class AlipayCompleteResponse extends CommonResponse {

    private static final long serialVersionUID = 403059121724312844L;

    private PayStatusBean _payStatus;

    @JSONField(name = "payStatus")
    public PayStatusBean getPayStatus() {
	return this._payStatus;
    }

    @JSONField(name = "payStatus")
    public void setPayStatus(PayStatusBean payStatus) {
	this._payStatus = payStatus;
    }
}
