/*
 * Returns AnswerBean items under the JSON key "answers" with a "hasMore" flag, next to the fields
 * of CommonResponse. fastjson reads and writes both through the annotated accessor pairs, which
 * store and hand back the array reference without copying it.
 */
package cn.pelnonex.api.c2s.doctor;

import cn.pelnonex.api.c2s.common.bean.AnswerBean;
import cn.pelnonex.api.common.CommonResponse;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Arrays;

public class QueryQuestionAnswersForDoctorResponse extends CommonResponse {

  private static final long serialVersionUID = -6744968481890441964L;

  @JSONField(name = "answers")
  public AnswerBean[] getAnswers() {
    return _answers;
  }

  @JSONField(name = "answers")
  public void setAnswers(AnswerBean[] answers) {
    this._answers = answers;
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
   * An unset array prints as "answers=null" through Arrays.toString rather than throwing.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("QueryQuestionAnswersForDoctorResponse [answers=");
    builder.append(Arrays.toString(_answers));
    builder.append(", hasMore=");
    builder.append(_hasMore);
    builder.append(",");
    builder.append(super.toString());
    builder.append("]");
    return builder.toString();
  }

  private AnswerBean[] _answers;

  private boolean _hasMore;

}
