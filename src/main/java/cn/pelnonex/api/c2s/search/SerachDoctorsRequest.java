/*
 * Request bean for a doctor search. A keyword and a maximum arrive as the query parameters keyWord
 * and max, and fastjson reads and writes the same two names through the annotated accessors. The
 * class carries the JAX-RS path /search/serachDoctors together with POST through
 * AnnotationWrapper, and the shared request fields come from CommonRequest.
 */
package cn.pelnonex.api.c2s.search;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/search/serachDoctors")
public class SerachDoctorsRequest extends CommonRequest {

    private static final long serialVersionUID = 1844177945878024868L;

    @QueryParam("keyWord")
    private String _keyWord;
    /**
     * Kept as text: nothing here parses or range-checks it, so a value such as "abc" or "-5" is
     * stored exactly as given.
     */
    @QueryParam("max")
    private String _max;

    @JSONField(name = "keyWord")
    public String getKeyWord() {
        return this._keyWord;
    }

    @JSONField(name = "keyWord")
    public void setKeyWord(String keyword) {
        this._keyWord = keyword;
    }

    @JSONField(name = "max")
    public String getMax() {
        return this._max;
    }

    @JSONField(name = "max")
    public void setMax(String max) {
        this._max = max;
    }

    @Override
    public String toString() {
        // Adds super.toString() after the two local values so the inherited request fields also
        // appear; a field that was never set prints as null.
        return "SerachDoctorsRequest{"
                + "_keyWord='" + _keyWord + '\''
                + ", _max='" + _max + '\''
                + "} " + super.toString();
    }
}
