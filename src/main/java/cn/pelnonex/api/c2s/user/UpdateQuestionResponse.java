/*
 * Response for the question update that returns the question under the JSON key "question" beside
 * the base response fields.
 */
package cn.pelnonex.api.c2s.user;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateQuestionResponse extends CommonResponse {

	@JSONField(name = "question")
    public QuestionBean getQuestion() {
        return this._question;
    }

	/**
	 * The parameter shares the field's name, so the explicit this. is what makes the assignment
	 * reach the field rather than the parameter.
	 */
	@JSONField(name = "question")
    public void setQuestion(final QuestionBean _question) {
        this._question = _question;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UpdateQuestionResponse [question=")
                .append(this._question).append(", ").append(super.toString())
                .append("]");
        return builder.toString();
    }

    private QuestionBean _question;
    private static final long serialVersionUID = -5609037504707874954L;
}
