/*
 * Returns the single InformationBean from an update under the JSON key information, next to the
 * common response fields; toString nests the bean's own text and then the inherited text.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.c2s.common.bean.InformationBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateDoctorInformationResponse extends CommonResponse {

	private static final long serialVersionUID = 2448776969763054874L;

	@JSONField(name = "information")
	public InformationBean getInformation() {
		return _information;
	}

	@JSONField(name = "information")
	public void setInformation(InformationBean information) {
		this._information = information;
	}
    
	/**
	 * Null until setInformation is called; toString then prints the word null.
	 */
	private InformationBean _information;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UpdateDoctorInformationResponse [_information=");
		builder.append(_information);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
