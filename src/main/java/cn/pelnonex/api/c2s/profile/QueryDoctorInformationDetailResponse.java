/*
 * Returns the requested information record as a single InformationBean under the key information,
 * next to the CommonResponse fields.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.c2s.common.bean.InformationBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class QueryDoctorInformationDetailResponse extends CommonResponse {
	private static final long serialVersionUID = 7203143149169587737L;
	/**
	 * 信息详细信息
	 */
	private InformationBean _information;

	@JSONField(name = "information")
	public InformationBean getInformation() {
		return this._information;
	}

	@JSONField(name = "information")
	public void setInformation(final InformationBean information) {
		this._information = information;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryDoctorInformationDetailResponse [_information=");
		// The bean prints through its own toString, or as null if none was set.
		builder.append(this._information);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
