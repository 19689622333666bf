/*
 * A POST request to /yjy/queryUserInformationDegree with no fields of its own. It is sent with the
 * common parameters alone, and its toString wraps theirs in the class name.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/queryUserInformationDegree")
@AnnotationWrapper(POST.class)
public class QueryUserInformationDegreeRequest extends CommonRequest {

	private static final long serialVersionUID = -8750821502206218635L;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryUserInformationDegreeRequest [").append(super.toString()).append("]");
		return builder.toString();
	}

}
