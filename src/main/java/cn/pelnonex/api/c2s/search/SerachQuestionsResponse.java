/*
 * Response bean for the question search. It returns QuestionBean results and a hasMore flag under
 * the JSON keys questions and hasMore, extending CommonResponse.
 */
package cn.pelnonex.api.c2s.search;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class SerachQuestionsResponse extends CommonResponse {
    private static final long serialVersionUID = -3568677504307934306L;

    private QuestionBean[] _questions;

    /**
     * Primitive, so it reads false unless a setter sets it; a response built without calling
     * setHasMore reports no further results.
     */
    private boolean _hasMore;

    @JSONField(name = "questions")
    public QuestionBean[] getQuestions() {
        return this._questions;
    }

    @JSONField(name = "questions")
    public void setQuestions(QuestionBean[] questions) {
        this._questions = questions;
    }

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return this._hasMore;
    }

    /**
     * The getter isHasMore would give fastjson the name hasMore anyway, and the annotation pins
     * that key explicitly.
     */
    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        this._hasMore = hasMore;
    }

    @Override
    public String toString() {
        return "SerachQuestionsResponse{" +
                "_questions=" + Arrays.toString(_questions) +
                ", _hasMore=" + _hasMore +
                "} " + super.toString();
    }
}
