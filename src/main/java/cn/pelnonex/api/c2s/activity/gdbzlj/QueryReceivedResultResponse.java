/*
 * Response that wraps one ReceiveTicketBean under the JSON key receiveTicket, next to the status
 * code and message inherited from CommonResponse.
 */
package cn.pelnonex.api.c2s.activity.gdbzlj;

import cn.pelnonex.api.c2s.activity.gdbzlj.common.ReceiveTicketBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 查询领取门票结果响应
 */
public class QueryReceivedResultResponse extends CommonResponse {
	private static final long serialVersionUID = 7093226533480859678L;
	/**
	 * 领取门票结果
	 */
	private ReceiveTicketBean _receiveTicket;

	@JSONField(name="receiveTicket")
	public ReceiveTicketBean getReceiveTicket() {
		return _receiveTicket;
	}
	
	@JSONField(name="receiveTicket")
	public void setReceiveTicket(ReceiveTicketBean receiveTicket) {
		this._receiveTicket = receiveTicket;
	}

	@Override
	public String toString() {
		// _code and _message are inherited fields that are named here directly rather than through
		// super.toString(). The ticket part comes from ReceiveTicketBean.toString().
		return "QueryReceivedResultResponse [_receiveTicket=" + _receiveTicket + ", _code=" + _code + ", _message="
				+ _message + "]";
	}
	
	
}
