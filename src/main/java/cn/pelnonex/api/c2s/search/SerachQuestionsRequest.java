/*
 * Request bean for a question search, taking keyWord and max at the path /search/serachQuestions
 * with POST through AnnotationWrapper. Both values are plain strings, and the shared request
 * fields come from CommonRequest.
 */
package cn.pelnonex.api.c2s.search;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/search/serachQuestions")
public class SerachQuestionsRequest extends CommonRequest {
    private static final long serialVersionUID = 174946828164858413L;

    @QueryParam("keyWord")
    private String _keyWord;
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

    /**
     * Unlike setKeyWord, this setter has no annotation; fastjson derives the name max from setMax,
     * so JSON binding is unchanged.
     */
    public void setMax(String max) {
        this._max = max;
    }

    @Override
    public String toString() {
        return "SerachQuestionsRequest{" +
                "_keyWord='" + _keyWord + '\'' +
                ", _since='" + _max + '\'' +
                "} " + super.toString();
    }
}
