/*
 * A POST request to /yjy/queryUserDynamics that adds nothing to the common parameters. Its
 * toString only wraps the inherited description in the class name.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/queryUserDynamics")
@AnnotationWrapper(POST.class)
public class QueryUserDynamicsRequest extends CommonRequest {

	private static final long serialVersionUID = -1245781994443384013L;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryUserDynamicsRequest [").append(super.toString()).append("]");
		return builder.toString();
	}

}
