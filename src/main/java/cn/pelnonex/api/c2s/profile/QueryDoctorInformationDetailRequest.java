/*
 * Asks for one information record in a POST to /profile/queryDoctorInformationDetail. It sends the
 * record's informationId together with a doctorId, both bound from query parameters and read and
 * written under JSON keys of the same names. Either value stays null if it is not supplied,
 * because nothing here requires both.
 */
package cn.pelnonex.api.c2s.profile;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/profile/queryDoctorInformationDetail")
public class QueryDoctorInformationDetailRequest extends CommonRequest {
	private static final long serialVersionUID = -5834450987333108940L;

	/**
	 * 信息Id
	 */
	@QueryParam("informationId")
	private String _informationId;
	/**
	 * 医生id
	 */
	@QueryParam("doctorId")
	private String _doctorId;

	@JSONField(name = "informationId")
	public String getInformationId() {
		return this._informationId;
	}

	@JSONField(name = "informationId")
	public void setInformationId(final String informationId) {
		this._informationId = informationId;
	}

	/**
	 * The doctor id is carried independently of the information id, and this class never checks
	 * that the two ids belong together.
	 */
	@JSONField(name = "doctorId")
	public String getDoctorId() {
		return this._doctorId;
	}

	@JSONField(name = "doctorId")
	public void setDoctorId(final String doctorId) {
		this._doctorId = doctorId;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Prints doctorId before informationId, which is the reverse of the field order.
		builder.append("QueryDoctorInformationDetailRequest [_doctorId=");
		builder.append(this._doctorId);
		builder.append(", _informationId=");
		builder.append(this._informationId);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
}
