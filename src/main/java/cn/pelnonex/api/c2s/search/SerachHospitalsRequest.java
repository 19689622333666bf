/*
 * Request bean for a hospital search, shaped like the doctor search. It takes keyWord and max from
 * the query string or JSON, sits at the path /search/serachHospitals with POST through
 * AnnotationWrapper, and inherits the common request fields.
 */
package cn.pelnonex.api.c2s.search;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@AnnotationWrapper(POST.class)
@Path("/search/serachHospitals")
public class SerachHospitalsRequest extends CommonRequest {

    private static final long serialVersionUID = 8611215875387150332L;

    @QueryParam("keyWord")
    private String _keyWord;
    @QueryParam("max")
    private String _max;

    @JSONField(name = "keyWord")
    public String getKeyWord() {
        return this._keyWord;
    }

    /**
     * This setter has no JSONField annotation, but fastjson still derives the property name
     * keyWord from setKeyWord, so JSON input binds to it.
     */
    public void setKeyWord(String keyword) {
        this._keyWord = keyword;
    }

    @JSONField(name = "max")
    public String getMax() {
        return this._max;
    }

    /**
     * Also unannotated; fastjson derives the property name max from setMax, and the text is stored
     * without any numeric check.
     */
    public void setMax(String max) {
        this._max = max;
    }

    @Override
    public String toString() {
        return "SerachHospitalsRequest{" +
                "_keyWord='" + _keyWord + '\'' +
                ", _since='" + _max + '\'' +
                "} " + super.toString();
    }
}
