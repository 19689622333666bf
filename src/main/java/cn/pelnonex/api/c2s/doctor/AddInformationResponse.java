/*
 * Holds the reply to the add-information call: the CommonResponse content plus one InformationBean
 * under the JSON key information, printed ahead of the parent's text in toString.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.InformationBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class AddInformationResponse extends CommonResponse{

	private static final long serialVersionUID = 3330198687024552501L;
	/**
	 * Null until set, which toString prints as "null".
	 */
	private InformationBean _information;
	
	@JSONField(name="information")
	public InformationBean getInformation() {
		return _information;
	}
	
	@JSONField(name="information")
	public void setInformation(InformationBean information) {
		this._information = information;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AddInformationResponse [_information=")
				.append(_information).append(",").append(super.toString())
				.append("]");
		return builder.toString();
	}
}
