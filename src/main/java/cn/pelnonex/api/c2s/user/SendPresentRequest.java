/*
 * Describes a POST call to /yjy/sendPresent that names a doctor, a present type and a message.
 * Each value sits in one String field, which JAX-RS can fill from a same-named query parameter and
 * fastjson from a same-named JSON key. No field is checked or converted, so an absent value stays
 * null.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/sendPresent")
@AnnotationWrapper(POST.class)
public class SendPresentRequest extends CommonRequest{

	private static final long serialVersionUID = -5006553536446448696L;

	@JSONField(name="doctorId")
	public String getDoctorId() {
		return _doctorId;
	}

	@JSONField(name="doctorId")
	public void setDoctorId(String doctorId) {
		this._doctorId = doctorId;
	}

	@JSONField(name="presentTypeId")
	public String getPresentTypeId() {
		return _presentTypeId;
	}

	@JSONField(name="presentTypeId")
	public void setPresentTypeId(String presentTypeId) {
		this._presentTypeId = presentTypeId;
	}

	@JSONField(name="presentMessage")
	public String getPresentMessage() {
		return _presentMessage;
	}

	@JSONField(name="presentMessage")
	public void setPresentMessage(String presentMessage) {
		this._presentMessage = presentMessage;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Lists doctorId, presentTypeId and presentMessage in that order, then the parent's
		// toString. A request with only doctorId "7" reads "SendPresentRequest [doctorId=7,
		// presentTypeId=null, presentMessage=null, ...]".
		StringBuilder builder = new StringBuilder();
		builder.append("SendPresentRequest [doctorId=");
		builder.append(_doctorId);
		builder.append(", presentTypeId=");
		builder.append(_presentTypeId);
		builder.append(", presentMessage=");
		builder.append(_presentMessage);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	@QueryParam("doctorId")
	private String _doctorId;
	
	@QueryParam("presentTypeId")
	private String _presentTypeId;
	
	@QueryParam("presentMessage")
	private String _presentMessage;
}
