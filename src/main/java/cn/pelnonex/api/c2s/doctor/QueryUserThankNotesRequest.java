/*
 * Describes the POST request for /yjy_doctor/queryUserThankNotes, which asks for one user
 * account's thank notes a page at a time. Each of its three values is a String. Each is bound both
 * as a JAX-RS query parameter and, through the annotated accessors, as a JSON key of the same
 * name. toString ends with the CommonRequest part.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryUserThankNotes")
@AnnotationWrapper(POST.class)
public class QueryUserThankNotesRequest extends CommonRequest {

	private static final long serialVersionUID = 8441280236210881231L;

	// 用户账号Id
	@QueryParam("userAccountId")
	private String _userAccountId;

	// 截止时间
	@QueryParam("since")
	private String _since;

	// 页面最大数量
	@QueryParam("max")
	private String _max;

	/**
	 * since and max stay Strings, so this class does no date or number parsing, and a value that
	 * was never sent stays null.
	 */
	@JSONField(name = "since")
	public String getSince() {
		return _since;
	}

	@JSONField(name = "since")
	public void setSince(String since) {
		this._since = since;
	}

	@JSONField(name = "max")
	public String getMax() {
		return _max;
	}

	@JSONField(name = "max")
	public void setMax(String max) {
		this._max = max;
	}

	@JSONField(name = "userAccountId")
	public String getUserAccountId() {
		return _userAccountId;
	}

	@JSONField(name = "userAccountId")
	public void setUserAccountId(String userAccountId) {
		this._userAccountId = userAccountId;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// The parent's toString is placed inside the same brackets, so the shared CommonRequest
		// fields show up in one log entry with these three.
		builder.append("QueryUserThankNotesRequest [userAccountId=").append(_userAccountId)
				.append(", since=").append(_since).append(", max=")
				.append(_max).append(", ").append(super.toString()).append("]");
		return builder.toString();
	}
}
