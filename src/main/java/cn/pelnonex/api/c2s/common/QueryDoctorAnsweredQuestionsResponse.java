/*
 * Response body returning an array of QuestionBean together with a hasMore flag, next to
 * CommonResponse's fields. Each value sits under a fixed JSON key. The array is stored and
 * returned by reference, so callers share it with this object.
 */
package cn.pelnonex.api.c2s.common;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

/**
 * @description
 *      查询医生已回答的问题列表响应
 *
 */
public class QueryDoctorAnsweredQuestionsResponse extends CommonResponse {
    private static final long serialVersionUID = 1065843653654442696L;
    private QuestionBean[] _questions;
    /**
     * Primitive, so it reads false when the key is absent or never set.
     */
    private boolean _hasMore;
    
    @JSONField(name = "questions")
    public QuestionBean[] getQuestions() {
        return _questions;
    }

    @JSONField(name = "questions")
    public void setQuestions(QuestionBean[] questions) {
        this._questions = questions;
    }
    
    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return _hasMore;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        this._hasMore = hasMore;
    }
    
    /**
     * Questions print through Arrays.toString, so null gives "null" and an empty array gives "[]".
     * The hasMore value and the parent's text follow.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QueryDoctorAnsweredQuestionsResponse [questions=")
                .append(Arrays.toString(_questions)).append(", hasMore=")
                .append(_hasMore).append(",").append(super.toString())
                .append("]");
        return builder.toString();
    }
    
}
