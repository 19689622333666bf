/*
 * Returns the answer as a nested AnswerBean under the JSON key answer, alongside whatever
 * CommonResponse carries. The field stays null when the reply has no answer key, and toString then
 * prints answer=null.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.AnswerBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class AnswerQuestionResponse extends CommonResponse {

    private static final long serialVersionUID = -2572263047294008817L;

    public AnswerQuestionResponse() {
        super();
    }

    @JSONField(name = "answer")
    public AnswerBean getAnswer() {
        return this._answer;
    }

    @JSONField(name = "answer")
    public void setAnswer(final AnswerBean answer) {
        this._answer = answer;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("AnswerQuestionResponse [answer=").append(_answer).append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }

    private AnswerBean _answer;
}
