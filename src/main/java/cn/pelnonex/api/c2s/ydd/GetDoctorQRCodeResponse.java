/*
 * Wraps the QR code result in one GetDoctorQRCodeRetBean, which fastjson reads and writes under
 * the "bean" key instead of a key matching the field name. All detail lives in that bean's own
 * fields.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.c2s.ydd.bean.GetDoctorQRCodeRetBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class GetDoctorQRCodeResponse extends CommonResponse {

	private static final long serialVersionUID = -1L;
	/**
	 * Kept by reference: the getter returns the same object that was passed to the setter.
	 */
	private GetDoctorQRCodeRetBean _getDoctorQRCodeRetBean;

	/**
	 * @return the doctorQRCode
	 */
	@JSONField(name = "bean")
	public GetDoctorQRCodeRetBean getGetDoctorQRCodeRetBean() {
		return _getDoctorQRCodeRetBean;
	}

	/**
	 * @param getDoctorQRCodeRetBean
	 *            the doctorQRCode to set
	 */
	@JSONField(name = "bean")
	public void setGetDoctorQRCodeRetBean(
			final GetDoctorQRCodeRetBean getDoctorQRCodeRetBean) {
		_getDoctorQRCodeRetBean = getDoctorQRCodeRetBean;
	}

	/**
	 * Labels the bean "doctorQRCode" and prints it through its own toString, or as "null" when
	 * none was set.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("GetDoctorQRCodeResponse [doctorQRCode=")
				.append(_getDoctorQRCodeRetBean).append(", ")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
