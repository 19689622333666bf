/*
 * Request with no parameters of its own for the /pay/queryAlipayInformation path, marked POST
 * through AnnotationWrapper; everything it sends comes from CommonRequest.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

import org.jocean.idiom.AnnotationWrapper;

/**
 * Asks for the Alipay parameters. Its reply class is spelled QueryAlipayInformatioResponse.
 */
@Path("/pay/queryAlipayInformation")
@AnnotationWrapper(POST.class)
public class QueryAlipayInformationRequest extends CommonRequest {

    private static final long serialVersionUID = 6890707648131396650L;

    @Override
    public String toString() {
        // The output is the class name followed by the inherited toString in brackets, e.g.
        // QueryAlipayInformationRequest [<CommonRequest text>].
        final StringBuilder builder = new StringBuilder();
        builder.append("QueryAlipayInformationRequest [").append(super.toString()).append("]");
        return builder.toString();
    }

}
