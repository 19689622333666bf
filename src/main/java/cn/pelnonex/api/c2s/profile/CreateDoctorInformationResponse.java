/*
 * Returns the newly created information record as one InformationBean under the JSON key
 * information, alongside the shared CommonResponse fields.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.c2s.common.bean.InformationBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class CreateDoctorInformationResponse extends CommonResponse {
	private static final long serialVersionUID = -5469078964850837329L;
	/**
	 * 信息对应的详细信息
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
		builder.append("CreateDoctorInformationResponse [_information=");
		// The bean prints through its own toString, or as null if the response never received one.
		builder.append(this._information);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
}
