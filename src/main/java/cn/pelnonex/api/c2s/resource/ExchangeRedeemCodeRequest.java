/*
 * Request for the /resource/exchangeRedeemCode path, wrapped as POST, carrying one redeem code
 * bound from the "redeemCode" query parameter or JSON key, plus the common request fields.
 */
package cn.pelnonex.api.c2s.resource;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/resource/exchangeRedeemCode")
@AnnotationWrapper(POST.class)
public class ExchangeRedeemCodeRequest extends CommonRequest {

	private static final long serialVersionUID = -1476069101453054133L;

	public ExchangeRedeemCodeRequest() {

	}

	@JSONField(name = "redeemCode")
	public String getRedeemCode() {
		return _redeemCode;
	}

	@JSONField(name = "redeemCode")
	public void setRedeemCode(String redeemCode) {
		this._redeemCode = redeemCode;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A missing parameter leaves the code null, which prints as "null".
		builder.append("ExchangeRedeemCodeRequest [_redeemCode=")
				.append(_redeemCode).append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

	@QueryParam("redeemCode")
	private String _redeemCode;
}
