/*
 * Request bean naming a doctorId and a stockPresentId. Each value is bound both as a JSON property
 * through the accessors and as a query parameter through the field, under the same name. The
 * stockPresentId uses the same JSON key as in ActivityPresentBean.
 */
package cn.pelnonex.api.c2s.activity.caseactivity;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.QueryParam;

public class SendPresentFromPsmRequest extends CommonRequest {

	private static final long serialVersionUID = 305505001010561952L;

	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	@JSONField(name = "doctorId")
	public void setDoctorId(final String doctorId) {
		this._doctorId = doctorId;
	}

	@JSONField(name = "stockPresentId")
	public String getStockPresentId() {
		return _stockPresentId;
	}

	@JSONField(name = "stockPresentId")
	public void setStockPresentId(final String stockPresentId) {
		this._stockPresentId = stockPresentId;
	}

	/**
	 * The parent's toString goes after this class's own fields, so inherited request data appears
	 * in the same bracketed log text.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("SendPresentFromPsmRequest [_doctorId=");
		builder.append(this._doctorId);
		builder.append(", _stockPresentId=");
		builder.append(this._stockPresentId);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	@QueryParam("doctorId")
	private String _doctorId;

	@QueryParam("stockPresentId")
	private String _stockPresentId;

}
