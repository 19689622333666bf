/*
 * Marks a POST to /pmd/queryPmdCallRecords that sends no fields of its own beyond those inherited
 * from CommonRequest.
 */
package cn.pelnonex.api.c2s.pmd;

import cn.pelnonex.api.common.CommonRequest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/pmd/queryPmdCallRecords")
public class QueryPmdCallRecordsRequest extends CommonRequest{
	private static final long serialVersionUID = 2513014284403620543L;

	@Override
	public String toString() {
		// Only the superclass text appears inside the brackets, because this request has no fields
		// of its own.
		final StringBuilder builder = new StringBuilder();
		builder.append("QueryPmdCallRecordsRequest [ ");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
	
}
