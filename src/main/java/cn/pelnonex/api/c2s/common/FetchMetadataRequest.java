/*
 * Request to /yjy_common/fetchMetadata, sent as POST, with no parameters of its own: all it sends
 * comes from CommonRequest, and toString shows only the inherited text.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/fetchMetadata")
@AnnotationWrapper(POST.class)
public class FetchMetadataRequest extends CommonRequest {

	private static final long serialVersionUID = 7893788405184598860L;

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("FetchMetadataRequest [").append(super.toString()).append("]");
		return builder.toString();
	}

}
