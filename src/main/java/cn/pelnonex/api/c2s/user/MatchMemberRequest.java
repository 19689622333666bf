/*
 * Carries the request for the /yjy/matchMember call: a member type id and a member number, both
 * strings. Each is taken from the query parameter named on its field, and its accessors map it to
 * the same JSON key.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/matchMember")
@AnnotationWrapper(value = POST.class)
public class MatchMemberRequest extends CommonRequest {

	private static final long serialVersionUID = 6921060528469349255L;

	@QueryParam("memberTypeId")
	private String	_memberTypeId;
	
	/**
	 * Kept as a string, so leading zeros and non-digit characters survive unchanged.
	 */
	@QueryParam("memberNumber")
	private String	_memberNumber;

	@JSONField(name = "memberTypeId")
	public String getMemberTypeId() {
		return _memberTypeId;
	}

	@JSONField(name = "memberTypeId")
	public void setMemberTypeId(String memberTypeId) {
		this._memberTypeId = memberTypeId;
	}

	@JSONField(name = "memberNumber")
	public String getMemberNumber() {
		return _memberNumber;
	}
	
	@JSONField(name = "memberNumber")
	public void setMemberNumber(String memberNumber) {
		this._memberNumber = memberNumber;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The member number appears in full in this text, so anything that logs the request
		// records it.
		builder.append("MatchMemberRequest [memberTypeId=");
		builder.append(_memberTypeId);
		builder.append(", memberNumber=");
		builder.append(_memberNumber);
		builder.append(", ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
