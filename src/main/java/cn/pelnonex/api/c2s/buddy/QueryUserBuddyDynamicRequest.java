/*
 * Describes a POST call on /buddy/queryUserBuddyDynamic that adds no fields, so everything it
 * carries comes from CommonRequest.
 */
package cn.pelnonex.api.c2s.buddy;

import cn.pelnonex.api.common.CommonRequest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/buddy/queryUserBuddyDynamic")
@AnnotationWrapper({POST.class})
public class QueryUserBuddyDynamicRequest extends CommonRequest {

	private static final long serialVersionUID = 5414526383021218886L;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The output is just the class name wrapping the parent's text.
		builder.append("QueryUserBuddyDynamicRequest [").append(super.toString())
				.append("]");
		return builder.toString();
	}

}
