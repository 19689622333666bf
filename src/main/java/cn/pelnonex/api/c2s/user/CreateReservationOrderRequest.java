/*
 * Request to create a reservation order, made up of six String fields. Each field is bound both
 * from a query parameter and from a JSON key, and both use the same name. All values are kept
 * exactly as text, with no parsing, so any format the receiver expects is not enforced here.
 * toString lists the six fields and then the inherited request text.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

/**
 * Served at /yjy/createReservationOrder, with POST attached through AnnotationWrapper.
 */
@Path("/yjy/createReservationOrder")
@AnnotationWrapper(value = POST.class)
public class CreateReservationOrderRequest extends CommonRequest {

	private static final long serialVersionUID = -9176232053252375671L;
	
	@QueryParam("doctorId")
	private String		_doctorId;
	
	@QueryParam("contactPhone")
	private String		_contactPhone;
	
	@QueryParam("toDoctor")
	private String		_toDoctor;
	
	@QueryParam("description")
	private String		_description;
	
	/**
	 * Kept as text, so no date or time format is checked or parsed at this layer.
	 */
	@QueryParam("outpatientTime")
	private String		_outpatientTime;
	
	/**
	 * Bound under the parameter and key "ap"; its value is passed through unchanged.
	 */
	@QueryParam("ap")
	private String		_ap;
	
	@JSONField(name="doctorId")
	public String getDoctorId() {
		return _doctorId;
	}
	
	@JSONField(name="doctorId")
	public void setDoctorId(String doctorId) {
		this._doctorId = doctorId;
	}
	
	@JSONField(name="contactPhone")
	public String getContactPhone() {
		return _contactPhone;
	}
	
	@JSONField(name="contactPhone")
	public void setContactPhone(String contactPhone) {
		this._contactPhone = contactPhone;
	}
	
	@JSONField(name="toDoctor")
	public String getToDoctor() {
		return _toDoctor;
	}
	
	@JSONField(name="toDoctor")
	public void setToDoctor(String toDoctor) {
		this._toDoctor = toDoctor;
	}
	
	@JSONField(name="description")
	public String getDescription() {
		return _description;
	}
	
	@JSONField(name="description")
	public void setDescription(String description) {
		this._description = description;
	}
	
	@JSONField(name="outpatientTime")
	public String getOutpatientTime() {
		return _outpatientTime;
	}
	
	@JSONField(name="outpatientTime")
	public void setOutpatientTime(String outpatientTime) {
		this._outpatientTime = outpatientTime;
	}
	
	@JSONField(name="ap")
	public String getAp() {
		return _ap;
	}
	
	@JSONField(name="ap")
	public void setAp(String ap) {
		this._ap = ap;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Fields print in declaration order; each unset one shows as "null".
		builder.append("CreateReservationOrderRequest [doctorId=")
				.append(_doctorId)
				.append(", contactPhone=")
				.append(_contactPhone)
				.append(", toDoctor=")
				.append(_toDoctor)
				.append(", description=")
				.append(_description)
				.append(", outpatientTime=")
				.append(_outpatientTime)
				.append(", ap=")
				.append(_ap)
				.append(", ")
				.append(super.toString())
				.append("]");
		return builder.toString();
	}
}
