/*
 * Request to /yjy_common/queryQuestionBanners, sent as POST, that adds no field to CommonRequest;
 * toString shows only the inherited text inside the class name.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryQuestionBanners")
@AnnotationWrapper(POST.class)
public class QueryQuestionBannersRequest extends CommonRequest {

	private static final long serialVersionUID = -2572024171614735723L;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryQuestionBannersRequest [").append(super.toString()).append("]");
		return builder.toString();
	}

}
