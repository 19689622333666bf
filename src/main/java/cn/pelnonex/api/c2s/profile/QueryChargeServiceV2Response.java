/*
 * Returns the charge settings for the V2 query as a ChargeServiceBean under the key chargeService,
 * so its shape matches QueryChargeServiceResponse.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryChargeServiceV2Response extends CommonResponse {
	private static final long serialVersionUID = 8058143441469152575L;
	/**
	 * 收费model
	 */
	private ChargeServiceBean _chargeService;

	@JSONField(name = "chargeService")
	public ChargeServiceBean getChargeService() {
		return this._chargeService;
	}

	@JSONField(name = "chargeService")
	public void setChargeService(final ChargeServiceBean chargeService) {
		this._chargeService = chargeService;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryChargeServiceResponse [_chargeService=");
		// Prints through ChargeServiceBean.toString, which lists its four services, or prints null
		// if no bean was set.
		builder.append(this._chargeService);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
