/*
 * Describes a POST call on /buddy/queryGroupBuddyCount that names one target buddy identity. The
 * value is taken from the targetBuddyIdentity query parameter or JSON key.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/buddy/queryGroupBuddyCount")
@AnnotationWrapper({POST.class})
public class QueryGroupBuddyCountRequest extends CommonRequest {

	private static final long serialVersionUID = -2976486946601338592L;
	
	// A plain string with no format check here; absent input leaves it null.
	@QueryParam("targetBuddyIdentity")
	private String _targetBuddyIdentity;

	@JSONField(name = "targetBuddyIdentity")
	public String getTargetBuddyIdentity() {
		return _targetBuddyIdentity;
	}

	@JSONField(name = "targetBuddyIdentity")
	public void setTargetBuddyIdentity(String targetBuddyIdentity) {
		this._targetBuddyIdentity = targetBuddyIdentity;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints the identity as-is, null included, then the parent's text.
		builder.append("QueryGroupBuddyCountRequest [_targetBuddyIdentity=").append(_targetBuddyIdentity)
				.append(", ").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
