/*
 * Returns a page of QuestionBean entries under "questions", plus a hasMore flag, and extends
 * CommonResponse. fastjson reads and writes both keys through the annotated accessors.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryNewQuestionsResponse extends CommonResponse {


    private static final long serialVersionUID = -7352530766238136243L;
    
    /**
     * The setter stores the caller's array and the getter returns it, with no copy.
     */
    private QuestionBean[] _questions;
    
    /**
     * Java's default of false applies when no hasMore value is set.
     */
    private boolean _hasMore;

    @JSONField(name="questions")
    public QuestionBean[] getQuestions() {
        return _questions;
    }

    @JSONField(name="questions")
    public void setQuestions(QuestionBean[] questions) {
        this._questions = questions;
    }

    @JSONField(name="hasMore")
    public boolean isHasMore() {
        return _hasMore;
    }

    @JSONField(name="hasMore")
    public void setHasMore(boolean hasMore) {
        this._hasMore = hasMore;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null questions array prints as "null".
        builder.append("QueryNewQuestionsResponse [questions=").append(Arrays.toString(_questions)).append(", hasMore=").append(_hasMore).append(", ").append(super.toString()).append("]");
        return builder.toString();
    }
    

}
