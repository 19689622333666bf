/*
 * Reply body for updateInformation: one InformationBean under the JSON key information, beside the
 * CommonResponse fields. toString shows the bean's own toString and then the parent's, separated
 * by a comma with no space after it.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.InformationBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateInformationResponse extends CommonResponse {

	private static final long serialVersionUID = 3330198687024552501L;

	// 资讯管理
	private InformationBean _information;

	@JSONField(name = "information")
	public InformationBean getInformation() {
		return _information;
	}

	@JSONField(name = "information")
	public void setInformation(InformationBean information) {
		this._information = information;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("UpdateInformationResponse [information=")
				.append(_information).append(",").append(super.toString())
				.append("]");
		return builder.toString();
	}
}
