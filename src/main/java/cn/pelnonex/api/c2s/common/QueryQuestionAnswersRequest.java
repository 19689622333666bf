/*
 * Defines the request for the /yjy_common/queryQuestionAnswers endpoint, marked through
 * AnnotationWrapper with the JAX-RS POST annotation. It asks for the answers to one question,
 * identified by questionId, paged by since and max. Each value is a string bound by @QueryParam
 * from the query parameter of the same name and by @JSONField accessors under the same JSON key.
 * Nothing here parses, trims or range-checks the values, so whatever the caller supplies,
 * including null, is kept.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.common.CommonRequest;

import com.alibaba.fastjson.annotation.JSONField;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;

import org.jocean.idiom.AnnotationWrapper;

@Path("/yjy_common/queryQuestionAnswers")
@AnnotationWrapper(POST.class)
public class QueryQuestionAnswersRequest extends CommonRequest {
    private static final long serialVersionUID = -3334426093849624597L;

    @JSONField(name = "questionId")
    public String getQuestionId() {
        return _questionId;
    }

    @JSONField(name = "questionId")
    public void setQuestionId(String questionId) {
        this._questionId = questionId;
    }

    /**
     * Selects the question; it is not validated here, so an empty or null id passes through.
     */
    @QueryParam("questionId")
    private String _questionId;

    @JSONField(name = "since")
    public String getSince() {
        return _since;
    }

    @JSONField(name = "since")
    public void setSince(String since) {
        this._since = since;
    }

    /**
     * A string cursor kept as given; no format is required by this class.
     */
    @QueryParam("since")
    private String _since;

    @JSONField(name = "max")
    public String getMax() {
        return _max;
    }

    @JSONField(name = "max")
    public void setMax(String max) {
        this._max = max;
    }

    /**
     * Kept as text, so "0", "-5" and non-numeric values are all stored unchanged.
     */
    @QueryParam("max")
    private String _max;

    /**
     * Gives the fields in declaration order, e.g. "QueryQuestionAnswersRequest [questionId=q1,
     * since=null, max=20," followed by the CommonRequest text and "]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryQuestionAnswersRequest [questionId=");
        builder.append(_questionId);
        builder.append(", since=");
        builder.append(_since);
        builder.append(", max=");
        builder.append(_max);
        builder.append(",");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
