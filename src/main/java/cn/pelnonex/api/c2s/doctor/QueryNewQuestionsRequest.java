/*
 * POST request for /yjy_doctor/queryNewQuestions carrying "since", "max" and "questionType" as
 * strings. Each is bound to a query parameter of that name through @QueryParam and to the same
 * fastjson key through @JSONField, and CommonRequest contributes the rest.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_doctor/queryNewQuestions")
@AnnotationWrapper(POST.class)
public class QueryNewQuestionsRequest extends CommonRequest {

    private static final long serialVersionUID = -4946720878873985818L;

    /**
     * Text only; the class neither parses nor range-checks since or max.
     */
    @QueryParam(value="since")
    private String _since;
    
    @QueryParam(value="max")
    private String _max;
    
    /**
     * Passed through unchanged; this class accepts any string or null here and checks it against
     * no fixed set of values.
     */
    @QueryParam(value="questionType")
    private String _questionType;

    @JSONField(name="since")
    public String getSince() {
        return _since;
    }

    @JSONField(name="since")
    public void setSince(String since) {
        this._since = since;
    }

    @JSONField(name="max")
    public String getMax() {
        return _max;
    }

    @JSONField(name="max")
    public void setMax(String max) {
        this._max = max;
    }

    @JSONField(name="questionType")
    public String getQuestionType() {
        return _questionType;
    }

    @JSONField(name="questionType")
    public void setQuestionType(String questionType) {
        this._questionType = questionType;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the three fields, then the superclass text.
        builder.append("QueryNewQuestionsRequest [since=").append(_since).append(", max=").append(_max).append(", questionType=").append(_questionType).append(",").append(super.toString()).append("]");
        return builder.toString();
    }
    
}
