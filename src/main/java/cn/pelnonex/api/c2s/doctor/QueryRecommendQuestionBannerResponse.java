/*
 * Returns a QuestionBean array under the JSON key "questions" beside the fields of CommonResponse.
 * Unlike the other question responses here, it has no hasMore flag.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryRecommendQuestionBannerResponse extends CommonResponse {

  private static final long serialVersionUID = 3774911226187671973L;

  @JSONField(name = "questions")
  public QuestionBean[] getQuestions() {
    return _questions;
  }

  @JSONField(name = "questions")
  public void setQuestions(QuestionBean[] questions) {
    this._questions = questions;
  }
  
  /**
   * A fresh instance prints "questions=null" before the parent's text.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryRecommendQuestionBannerResponse [questions=");
    builder.append(Arrays.toString(_questions));
    builder.append(", ");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  private QuestionBean[] _questions;

}
