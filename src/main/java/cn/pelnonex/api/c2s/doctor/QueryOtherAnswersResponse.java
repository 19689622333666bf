/*
 * Holds questions returned to the client, as a QuestionBean array under the JSON key "questions"
 * plus a "hasMore" flag, alongside the fields of CommonResponse. fastjson maps each value through
 * its annotated getter and setter, so both methods of a pair must keep the same key.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.QuestionBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryOtherAnswersResponse extends CommonResponse {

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
  
  /**
   * A new instance prints questions=null and hasMore=false, because Arrays.toString writes null
   * for an unset array rather than throwing.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryOtherAnswersResponse [questions=");
    builder.append(Arrays.toString(_questions));
    builder.append(", hasMore=");
    builder.append(_hasMore);
    builder.append(", ");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  private boolean _hasMore;

  private QuestionBean[] _questions;

}
