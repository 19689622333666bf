/*
 * Returns the ticket and url of a QR code along with the result fields inherited from
 * CommonResponse.
 */
package cn.pelnonex.api.s2s;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class GetQRcodeUrlResponse extends CommonResponse {

	private static final long serialVersionUID = 5565150228307955156L;
	
	/**
	 * The field and its getter are annotated with the same name, ticket. The unannotated setter
	 * also maps to ticket under fastjson's setter naming.
	 */
	@JSONField(name = "ticket")
	private String _ticket;
	
	@JSONField(name = "url")
	private String _url;

	@JSONField(name = "ticket")
	public String getTicket() {
		return _ticket;
	}

	public void setTicket(String ticket) {
		this._ticket = ticket;
	}

	@JSONField(name = "url")
	public String getUrl() {
		return _url;
	}

	public void setUrl(String url) {
		this._url = url;
	}

	@Override
	public String toString() {
		// Prints only ticket and url, leaving out the inherited code and message.
		StringBuilder builder = new StringBuilder();
		builder.append("GetQrcodeUrlResponse [_ticket=").append(_ticket).append(", _url=")
				.append(_url).append("]");
		return builder.toString();
	}


}
