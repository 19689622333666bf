/*
 * A POST request to /yjy/queryRecommendCities that carries only the common parameters it inherits.
 * Its toString wraps the inherited description in the class name.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.common.CommonRequest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy/queryRecommendCities")
@AnnotationWrapper(POST.class)
public class QueryRecommendCitiesRequest extends CommonRequest {

	private static final long serialVersionUID = 91046667784236139L;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryRecommendCitiesRequest [").append(super.toString()).append("]");
		return builder.toString();
	}

}
