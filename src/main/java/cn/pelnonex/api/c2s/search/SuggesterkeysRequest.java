/*
 * Request bean for key suggestions at /search/suggesterKeys with POST through AnnotationWrapper.
 * It takes the typed keyWord and a targetName from the query string or JSON, and the shared fields
 * come from CommonRequest.
 */
package cn.pelnonex.api.c2s.search;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/search/suggesterKeys")
public class SuggesterkeysRequest extends CommonRequest {

    private static final long serialVersionUID = 8611215875387150332L;

    @QueryParam("keyWord")
    private String _keyWord;
    /**
     * Stored as given; nothing in this class limits which targetName values are accepted, and an
     * absent parameter leaves it null.
     */
    @QueryParam("targetName")
    private String _targetName;

    @JSONField(name = "keyWord")
    public String getKeyWord() {
        return this._keyWord;
    }

    /**
     * Neither setter here carries JSONField; fastjson takes keyWord and targetName from the setter
     * names, which match the annotated getters.
     */
    public void setKeyWord(String keyword) {
        this._keyWord = keyword;
    }

    @JSONField(name = "targetName")
    public String getTargetName() {
        return this._targetName;
    }

    public void setTargetName(String targetName) {
        this._targetName = targetName;
    }

    @Override
    public String toString() {
        return "SuggesterkeysRequest{" +
                "_keyWord='" + _keyWord + '\'' +
                ", _targetName='" + _targetName + '\'' +
                "} " + super.toString();
    }
}
