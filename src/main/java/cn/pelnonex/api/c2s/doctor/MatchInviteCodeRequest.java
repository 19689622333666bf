/*
 * POST request to /yjy_doctor/matchInviteCode carrying a first name, a last name and an invite
 * number as JSON properties firstName, lastName and inviteNumber. Unlike the paged requests in
 * this package, these fields have no @QueryParam tag. They are named only through the @JSONField
 * tags on the getters and setters.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/matchInviteCode")
@AnnotationWrapper(POST.class)
public class MatchInviteCodeRequest extends CommonRequest {

	private static final long serialVersionUID = -1960796438271859614L;
	private String _firstName;
	private String _inviteNumber;
	private String _lastName;

	@JSONField(name = "firstName")
	public String getFirstName() {
		return _firstName;
	}

	@JSONField(name = "firstName")
	public void setFirstName(String _firstName) {
		this._firstName = _firstName;
	}

	@JSONField(name = "lastName")
	public String getLastName() {
		return _lastName;
	}

	@JSONField(name = "lastName")
	public void setLastName(String _lastName) {
		this._lastName = _lastName;
	}

	@JSONField(name = "inviteNumber")
	public String getInviteNumber() {
		return _inviteNumber;
	}

	@JSONField(name = "inviteNumber")
	public void setInviteNumber(String _inviteNumber) {
		this._inviteNumber = _inviteNumber;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Example: first name A, last name B and invite number 8801 give MatchInviteCodeRequest
		// [_firstName=A, _lastName=B, inviteNumber=8801,<parent text>]. There is no space between
		// the comma and the parent's text.
		builder.append("MatchInviteCodeRequest [_firstName=")
				.append(_firstName).append(", _lastName=").append(_lastName)
				.append(", inviteNumber=").append(_inviteNumber).append(",")
				.append(super.toString()).append("]");
		return builder.toString();
	}

}
