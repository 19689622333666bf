/*
 * Request with no fields of its own to the /pmd/queryLastestPmdCallRecord path, marked POST; the
 * path string keeps the spelling Lastest, so changing it would change the route called.
 */
package cn.pelnonex.api.c2s.pmd;

import cn.pelnonex.api.common.CommonRequest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

@Path("/pmd/queryLastestPmdCallRecord")
@AnnotationWrapper(POST.class)
public class QueryLastestPmdCallRecordRequest extends CommonRequest {

    private static final long serialVersionUID = 160401233943737929L;

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("QueryLastestPmdCallRecordRequest [").append(super.toString()).append("]");
        return builder.toString();
    }

}
