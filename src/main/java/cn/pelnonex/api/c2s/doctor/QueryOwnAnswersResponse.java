/*
 * Returns an array of QuestionBean under the JSON key "questions" and a "hasMore" flag, added to
 * the fields CommonResponse carries. fastjson reaches each value through a getter and setter that
 * name the same key, and the setter stores the array reference itself without copying it.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryOwnAnswersResponse extends CommonResponse {

  private static final long serialVersionUID = -7352530766238136243L;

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
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryOwnAnswersResponse [questions=");
    builder.append(Arrays.toString(_questions));
    builder.append(", hasMore=");
    builder.append(_hasMore);
    builder.append(", ");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  /**
   * Left unset, hasMore stays false, so a response built without calling setHasMore serializes it
   * as false.
   */
  private boolean _hasMore;

  private QuestionBean[] _questions;

}
