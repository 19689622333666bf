/*
 * Request bean for the translateRedirection endpoint, holding one source string. That string is
 * bound both as the JSON property and as the query parameter named source.
 */
package cn.pelnonex.api.c2s.access;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_access/translateRedirection")
@AnnotationWrapper(POST.class)
public class TranslateRedirectionRequest extends CommonRequest {

    private static final long serialVersionUID = -4817217680339268305L;

    @JSONField(name = "source")
    public String getSource() {
        return _soure;
    }

    @JSONField(name = "source")
    public void setSource(final String source) {
        this._soure = source;
    }

    @QueryParam("source")
    private String _soure;

}
