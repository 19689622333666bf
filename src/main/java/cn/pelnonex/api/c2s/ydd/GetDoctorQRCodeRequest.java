/*
 * Asks for a doctor's QR code by doctor identifier. Unlike its sibling classes, this type carries
 * a JAX-RS @Path for its endpoint and an org.jocean.idiom @AnnotationWrapper holding POST.class,
 * so the route and HTTP method travel with the request type. The doctorId value itself still comes
 * from a query parameter and the "doctorId" JSON key.
 */
package cn.pelnonex.api.c2s.ydd;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/ydd_market/getDoctorQRCode.do")
@AnnotationWrapper(value = POST.class)
public class GetDoctorQRCodeRequest extends CommonRequest {

	private static final long serialVersionUID = -1L;
	@QueryParam(value = "doctorId")
	private String _doctorId;

	/**
	 * @return the doctorId
	 */
	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	/**
	 * @param doctorId
	 *            the doctorId to set
	 */
	@JSONField(name = "doctorId")
	public void setDoctorId(final String doctorId) {
		_doctorId = doctorId;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Labels the field "doctorId=" without an underscore, then adds CommonRequest's fields.
		builder.append("GetDoctorQRCodeRequest [doctorId=").append(_doctorId)
				.append(", ").append(super.toString()).append("]");
		return builder.toString();
	}

}
